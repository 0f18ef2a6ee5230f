package com.solnero.asn1j.runtime;

import java.util.Arrays;

/**
 * Collects BER octets from the end backwards: an element's contents are written before its
 * tag and length, and the last field of a SEQUENCE before the first.
 */
public class Asn1BerEncodeBuffer {
    private byte[] data = new byte[256];

    private int offset = data.length;

    private final Asn1Context context = new Asn1Context();

    public Asn1Context getContext() {
        return context;
    }

    /**
     * Puts bytes in front of what the buffer holds.
     */
    public void encodeBytes(byte[] bytes) {
        if (bytes.length > offset) {
            int used = data.length - offset;
            byte[] larger = new byte[Math.max(data.length * 2, used + bytes.length)];
            System.arraycopy(data, offset, larger, larger.length - used, used);
            offset = larger.length - used;
            data = larger;
        }
        offset -= bytes.length;
        System.arraycopy(bytes, 0, data, offset, bytes.length);
    }

    /**
     * Returns the number of tag and length octets written.
     */
    public int encodeTagAndLength(short class_, short form, int id, int len) {
        byte[] length = lengthOctets(len);
        byte[] tag = tagOctets(class_, form, id);
        encodeBytes(length);
        encodeBytes(tag);
        return length.length + tag.length;
    }

    public int encodeTagAndLength(Asn1Tag tag, int len) {
        return encodeTagAndLength(tag.mClass, tag.mForm, tag.mIDCode, len);
    }

    /**
     * The encoded message, from the first octet written last.
     */
    public byte[] getMsgCopy() {
        return Arrays.copyOfRange(data, offset, data.length);
    }

    static byte[] tagOctets(short class_, short form, int id) {
        if (id < 0x1F) return new byte[] {(byte) (class_ | form | id)};
        int n = 1;
        while (id >>> (7 * n) != 0) n++;
        byte[] octets = new byte[n + 1];
        octets[0] = (byte) (class_ | form | 0x1F);
        for (int i = n; i > 0; i--, id >>>= 7) octets[i] = (byte) ((id & 0x7F) | (i == n ? 0 : 0x80));
        return octets;
    }

    static byte[] lengthOctets(int len) {
        if (len < 0x80) return new byte[] {(byte) len};
        int n = (39 - Integer.numberOfLeadingZeros(len)) / 8;
        byte[] octets = new byte[n + 1];
        octets[0] = (byte) (0x80 | n);
        for (int i = n; i > 0; i--, len >>>= 8) octets[i] = (byte) len;
        return octets;
    }
}
