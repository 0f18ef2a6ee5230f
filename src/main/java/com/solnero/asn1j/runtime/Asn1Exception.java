package com.solnero.asn1j.runtime;

/**
 * Raised when a value cannot be encoded or decoded.
 */
public class Asn1Exception extends Exception {
    public Asn1Exception(String message) {
        super(message);
    }
}
