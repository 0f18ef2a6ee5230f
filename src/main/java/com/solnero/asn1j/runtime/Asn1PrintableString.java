/*
 * PrintableString is universal tag 19, with its characters carried as US-ASCII octets; all decode
 * and encode logic is in Asn1CharString.
 */
package com.solnero.asn1j.runtime;

import java.nio.charset.StandardCharsets;

public class Asn1PrintableString extends Asn1CharString {
    public static final Asn1Tag TAG = new Asn1Tag((short) 0, (short) 0, 19);

    public Asn1PrintableString() {
        this(null);
    }

    public Asn1PrintableString(String value_) {
        super(value_, TAG, StandardCharsets.US_ASCII);
    }

    private static final long serialVersionUID = 55L;
}
