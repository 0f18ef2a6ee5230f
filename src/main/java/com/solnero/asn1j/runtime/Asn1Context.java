package com.solnero.asn1j.runtime;

/**
 * What a buffer, stream or encoder hands out through getContext().
 */
public class Asn1Context {
    public final Asn1EventDispatcher eventDispatcher = new Asn1EventDispatcher();
}
