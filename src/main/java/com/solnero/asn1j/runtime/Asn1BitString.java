package com.solnero.asn1j.runtime;

import java.io.IOException;
import java.util.Arrays;

/**
 * BIT STRING of numbits bits, the first bit in the top of value[0]. The contents octets are
 * the count of unused bits in the last octet, then the bits.
 */
public class Asn1BitString extends Asn1Type {
    public static final Asn1Tag TAG = new Asn1Tag((short) 0, (short) 0, 3);

    public int numbits;

    public byte[] value;

    public Asn1BitString() {
    }

    public Asn1BitString(int numbits_, byte[] value_) {
        numbits = numbits_;
        value = value_;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) len = matchTag(buffer, TAG);
        if (len < 1) throw new Asn1InvalidLengthException();
        int unused = buffer.read();
        value = buffer.readBytes(len - 1);
        numbits = value.length * 8 - unused;
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        int octets = (numbits + 7) / 8;
        buffer.encodeBytes(Arrays.copyOf(value, octets));
        buffer.encodeBytes(new byte[] {(byte) (octets * 8 - numbits)});
        return octets + 1 + (explicit ? buffer.encodeTagAndLength(TAG, octets + 1) : 0);
    }

    private static final long serialVersionUID = 55L;
}
