/*
 * Reads PER octets from an array in order, moving offset past each read. decodeLength reads the
 * determinant that Asn1PerEncodeBuffer.encodeLength writes.
 */
package com.solnero.asn1j.runtime;

import java.io.EOFException;
import java.util.Arrays;

/**
 * Reads the PER octets that a caller gives it.
 */
public class Asn1PerDecodeBuffer {
    private final byte[] data;

    private int offset;

    private final Asn1Context context = new Asn1Context();

    public Asn1PerDecodeBuffer(byte[] data_) {
        data = data_;
    }

    public Asn1Context getContext() {
        return context;
    }

    /**
     * Reads a length determinant of one or two octets.
     */
    public int decodeLength() throws Asn1Exception, EOFException {
        int b = readBytes(1)[0] & 0xFF;
        if (b < 0x80) return b;
        // A first octet 11xxxxxx marks a fragmented length, which is refused. For 10xxxxxx the low
        // six bits are the high part, so 81 2C gives 300.
        if (b >= 0xC0) throw new Asn1Exception("fragmented PER length is not supported");
        return ((b & 0x3F) << 8) | (readBytes(1)[0] & 0xFF);
    }

    public byte[] readBytes(int n) throws EOFException {
        // The check comes before offset moves, so a short read leaves the position unchanged.
        if (offset + n > data.length) throw new EOFException("end of PER data");
        offset += n;
        return Arrays.copyOfRange(data, offset - n, offset);
    }
}
