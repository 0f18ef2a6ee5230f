package com.solnero.asn1j.runtime;

import java.io.ByteArrayOutputStream;

/**
 * Collects PER octets front to back. Every value here fills whole octets, so aligned and
 * unaligned PER give the same bytes.
 */
public class Asn1PerEncodeBuffer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private final Asn1Context context = new Asn1Context();

    public Asn1Context getContext() {
        return context;
    }

    /**
     * Writes the length determinant: one octet below 128, two below 16384.
     */
    public void encodeLength(int len) throws Asn1Exception {
        if (len >= 16384) throw new Asn1Exception("PER length " + len + " needs fragmentation");
        if (len >= 128) out.write(0x80 | (len >> 8));
        out.write(len);
    }

    public void encodeBytes(byte[] bytes) {
        out.writeBytes(bytes);
    }

    public byte[] getMsgCopy() {
        return out.toByteArray();
    }
}
