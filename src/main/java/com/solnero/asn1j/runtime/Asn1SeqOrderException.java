package com.solnero.asn1j.runtime;

/**
 * Raised when a SEQUENCE field is repeated or out of order.
 */
public class Asn1SeqOrderException extends Asn1Exception {
    public Asn1SeqOrderException() {
        super("SEQUENCE field repeated or out of order");
    }
}
