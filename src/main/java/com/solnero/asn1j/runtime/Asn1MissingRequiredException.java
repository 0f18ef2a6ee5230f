package com.solnero.asn1j.runtime;

/**
 * Raised when a required field is null on encode or absent on decode.
 */
public class Asn1MissingRequiredException extends Asn1Exception {
    public Asn1MissingRequiredException(String name) {
        super("required element '" + name + "' not present");
    }

    /**
     * The message also gives the offset in buffer where the field was looked for.
     */
    public Asn1MissingRequiredException(Asn1BerDecodeBuffer buffer, String name) {
        super("required element '" + name + "' not present at offset " + buffer.getByteCount());
    }
}
