/*
 * Keeps an INTEGER in a long and converts it for BER through the backward buffer and the forward
 * stream, for PER with a length determinant, and for XML as decimal text. Every path uses
 * BigInteger's minimal two's-complement octets, so 127 is 7F and 128 is 00 80.
 */
package com.solnero.asn1j.runtime;

import java.io.IOException;
import java.math.BigInteger;

/**
 * INTEGER that fits a long, encoded in the fewest two's-complement octets.
 */
public class Asn1Integer extends Asn1Type {
    public static final Asn1Tag TAG = new Asn1Tag((short) 0, (short) 0, 2);

    public long value;

    public Asn1Integer() {
    }

    public Asn1Integer(long value_) {
        value = value_;
    }

    private void setContents(byte[] contents) throws Asn1Exception {
        // An empty array is no INTEGER, and more than 8 octets cannot fit a long. Within 8 octets,
        // longValue keeps the whole value, so FF decodes as -1.
        if (contents.length == 0 || contents.length > 8) throw new Asn1InvalidLengthException();
        value = new BigInteger(contents).longValue();
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) len = matchTag(buffer, TAG);
        setContents(buffer.readBytes(len));
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        byte[] contents = BigInteger.valueOf(value).toByteArray();
        buffer.encodeBytes(contents);
        return contents.length + (explicit ? buffer.encodeTagAndLength(TAG, contents.length) : 0);
    }

    /**
     * Without explicit the caller has written the tag; the length and contents follow here.
     */
    public void encode(Asn1BerOutputStream out, boolean explicit) throws Asn1Exception, IOException {
        byte[] contents = BigInteger.valueOf(value).toByteArray();
        if (explicit) out.encodeTag(TAG.mClass, TAG.mForm, TAG.mIDCode);
        out.encodeLength(contents.length);
        out.write(contents);
    }

    public void decode(Asn1PerDecodeBuffer buffer) throws Asn1Exception, IOException {
        // The determinant comes before the octets, so 5 arrives as 01 05 and 128 as 02 00 80.
        setContents(buffer.readBytes(buffer.decodeLength()));
    }

    public void encode(Asn1PerEncodeBuffer buffer) throws Asn1Exception, IOException {
        byte[] contents = BigInteger.valueOf(value).toByteArray();
        // Contents are at most 9 octets, so the determinant is always one octet.
        buffer.encodeLength(contents.length);
        buffer.encodeBytes(contents);
    }

    public void encode(Asn1XmlEncoder encoder, String elemName, String encType) throws Asn1Exception, IOException {
        encoder.encodeNamedValue(elemName == null ? "INTEGER" : elemName, Long.toString(value), encType);
    }

    public void print(java.io.PrintStream ps, String name, int indent) {
        indent(ps, indent);
        ps.println(name + " = " + value);
    }

    public boolean equals(Object obj) {
        // Only another Asn1Integer with the same long is equal, and hashCode agrees through
        // Long.hashCode.
        return obj instanceof Asn1Integer && ((Asn1Integer) obj).value == value;
    }

    public int hashCode() {
        return Long.hashCode(value);
    }

    private static final long serialVersionUID = 55L;
}
