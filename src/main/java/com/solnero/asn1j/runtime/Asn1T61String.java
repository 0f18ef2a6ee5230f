/*
 * T61String is universal tag 20, with each character mapped to one ISO 8859-1 octet by
 * Asn1CharString.
 */
package com.solnero.asn1j.runtime;

import java.nio.charset.StandardCharsets;

public class Asn1T61String extends Asn1CharString {
    public static final Asn1Tag TAG = new Asn1Tag((short) 0, (short) 0, 20);

    public Asn1T61String() {
        this(null);
    }

    public Asn1T61String(String value_) {
        super(value_, TAG, StandardCharsets.ISO_8859_1);
    }

    private static final long serialVersionUID = 55L;
}
