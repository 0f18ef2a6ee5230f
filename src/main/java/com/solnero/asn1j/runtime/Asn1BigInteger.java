/*
 * Keeps an INTEGER of any size as a BigInteger and copies its two's-complement octets directly to
 * and from the BER buffers.
 */
package com.solnero.asn1j.runtime;

import java.io.IOException;
import java.math.BigInteger;

/**
 * INTEGER of any size, encoded in the fewest two's-complement octets.
 */
public class Asn1BigInteger extends Asn1Type {
    public BigInteger value;

    public Asn1BigInteger() {
    }

    public Asn1BigInteger(BigInteger value_) {
        value = value_;
    }

    public Asn1BigInteger(String value_) {
        value = new BigInteger(value_);
    }

    public Asn1BigInteger(String value_, int radix) {
        value = new BigInteger(value_, radix);
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) len = matchTag(buffer, Asn1Integer.TAG);
        // Empty contents are refused because BigInteger cannot be built from a zero-length array;
        // the indefinite -9999 is refused by readBytes.
        if (len == 0) throw new Asn1InvalidLengthException();
        value = new BigInteger(buffer.readBytes(len));
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        // toByteArray keeps the sign bit, so 128 becomes 00 80 and -1 becomes FF.
        byte[] contents = value.toByteArray();
        buffer.encodeBytes(contents);
        // Asn1Integer.TAG is used because both classes encode the universal INTEGER tag 2.
        return contents.length + (explicit ? buffer.encodeTagAndLength(Asn1Integer.TAG, contents.length) : 0);
    }

    private static final long serialVersionUID = 55L;
}
