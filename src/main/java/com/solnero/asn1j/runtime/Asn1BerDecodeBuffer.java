package com.solnero.asn1j.runtime;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads BER octets from bytes or a stream, counting the octets read.
 */
public class Asn1BerDecodeBuffer {
    private final InputStream in;

    private int byteCount;

    private final Asn1Context context = new Asn1Context();

    public Asn1BerDecodeBuffer(byte[] data) {
        this(new ByteArrayInputStream(data));
    }

    public Asn1BerDecodeBuffer(InputStream in_) {
        in = in_.markSupported() ? in_ : new BufferedInputStream(in_);
    }

    public int getByteCount() {
        return byteCount;
    }

    public Asn1Context getContext() {
        return context;
    }

    public int read() throws IOException {
        int b = in.read();
        if (b < 0) throw new EOFException("end of BER data");
        byteCount++;
        return b;
    }

    /**
     * A negative n, such as the indefinite length, is no length of primitive contents.
     */
    public byte[] readBytes(int n) throws Asn1Exception, IOException {
        if (n < 0) throw new Asn1InvalidLengthException();
        byte[] data = in.readNBytes(n);
        byteCount += data.length;
        if (data.length < n) throw new EOFException("end of BER data");
        return data;
    }

    public Asn1Tag decodeTag() throws IOException {
        int first = read();
        int id = first & 0x1F;
        if (id == 0x1F) {
            id = 0;
            for (int b = 0x80; (b & 0x80) != 0; id = (id << 7) | (b & 0x7F)) b = read();
        }
        return new Asn1Tag((short) (first & 0xC0), (short) (first & 0x20), id);
    }

    /**
     * Returns -9999 for the indefinite form.
     */
    public int decodeLength() throws Asn1Exception, IOException {
        int b = read();
        if (b < 0x80) return b;
        if (b == 0x80) return -9999;
        if (b > 0x84) throw new Asn1InvalidLengthException();
        int len = 0;
        for (int i = b & 0x7F; i > 0; i--) len = (len << 8) | read();
        if (len < 0) throw new Asn1InvalidLengthException();
        return len;
    }

    /**
     * Reads the next tag and steps back, so the next read sees the same octets.
     */
    public Asn1Tag peekTag() throws IOException {
        in.mark(8);
        int count = byteCount;
        Asn1Tag tag = decodeTag();
        in.reset();
        byteCount = count;
        return tag;
    }
}
