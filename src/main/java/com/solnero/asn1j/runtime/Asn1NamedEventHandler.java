package com.solnero.asn1j.runtime;

/**
 * Hears the start and end of each field that a type encodes or decodes.
 */
public interface Asn1NamedEventHandler {
    void startElement(String name, int index);

    void endElement(String name, int index);
}
