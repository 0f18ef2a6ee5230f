package com.solnero.asn1j.runtime;

/**
 * Raised when an element's contents do not fill the length that its header gives.
 */
public class Asn1InvalidLengthException extends Asn1Exception {
    public Asn1InvalidLengthException() {
        super("invalid length");
    }
}
