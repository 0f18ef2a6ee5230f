/*
 * Writes BER forward, so no length is known before the contents. A constructed element is opened
 * with encodeTagAndIndefLen and must be closed with encodeEOC after its fields.
 */
package com.solnero.asn1j.runtime;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes BER to an OutputStream front to back; constructed elements use the indefinite length.
 */
public class Asn1BerOutputStream {
    private final OutputStream out;

    private final Asn1Context context = new Asn1Context();

    public Asn1BerOutputStream(OutputStream out_) {
        out = out_;
    }

    public Asn1Context getContext() {
        return context;
    }

    public void write(byte[] bytes) throws IOException {
        out.write(bytes);
    }

    public void encodeTag(short class_, short form, int id) throws IOException {
        out.write(Asn1BerEncodeBuffer.tagOctets(class_, form, id));
    }

    public void encodeLength(int len) throws IOException {
        out.write(Asn1BerEncodeBuffer.lengthOctets(len));
    }

    public void encodeTagAndIndefLen(Asn1Tag tag) throws IOException {
        encodeTag(tag.mClass, tag.mForm, tag.mIDCode);
        // 0x80 is the indefinite-length octet, which Asn1BerDecodeBuffer.decodeLength turns into
        // -9999.
        out.write(0x80);
    }

    public void encodeEOC() throws IOException {
        // Two zero octets: tag 0 and length 0.
        out.write(new byte[2]);
    }
}
