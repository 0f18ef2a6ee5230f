package com.solnero.asn1j.runtime;

/**
 * What every XER encoder does: write text as it stands and keep the nesting level.
 */
public interface Asn1XmlXerEncoder {
    void copy(String text) throws java.io.IOException;

    void incrLevel();

    void decrLevel();

    Asn1Context getContext();
}
