/*
 * Converts between an arc array and OBJECT IDENTIFIER contents octets. getContents and setContents
 * hold all the arithmetic. The BER buffer, BER stream and PER methods only add a tag, length or
 * determinant around it, and XML and print show the arcs as text.
 */
package com.solnero.asn1j.runtime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * OBJECT IDENTIFIER as its arcs. The contents octets join the first two arcs as 40 * a + b and
 * write each arc in base 128, high groups first with the top bit set.
 */
public class Asn1ObjectIdentifier extends Asn1Type {
    public static final Asn1Tag TAG = new Asn1Tag((short) 0, (short) 0, 6);

    public int[] value;

    public Asn1ObjectIdentifier() {
    }

    public Asn1ObjectIdentifier(int[] value_) {
        value = value_;
    }

    private byte[] getContents() throws Asn1Exception {
        if (value.length < 2) throw new Asn1Exception("OBJECT IDENTIFIER needs two arcs");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 1; i < value.length; i++) {
            // Starting at 1 joins the first two arcs into one: {1, 2, 840} writes 42, then 840.
            long arc = i == 1 ? 40L * value[0] + value[1] : value[i];
            // shift starts at the largest multiple of 7 not above the top set bit. For 840, the
            // top bit is 9, so shift is 7 and the octets are 86 then 48. With arc | 1, an arc of 0
            // writes just 00.
            for (int shift = (63 - Long.numberOfLeadingZeros(arc | 1)) / 7 * 7; shift > 0; shift -= 7) {
                out.write((int) (arc >> shift) & 0x7F | 0x80);
            }
            // Each arc's last octet has its top bit clear, which is how setContents finds where
            // arcs end.
            out.write((int) arc & 0x7F);
        }
        return out.toByteArray();
    }

    private void setContents(byte[] contents) throws Asn1Exception {
        // If the last octet has its top bit set, the last arc never ends.
        if (contents.length == 0 || contents[contents.length - 1] < 0) throw new Asn1Exception("invalid OBJECT IDENTIFIER contents");
        int count = 1;
        // Count starts at 1 because the first arc read is later split back into two.
        for (byte b : contents) if (b >= 0) count++;
        value = new int[count];
        long arc = 0;
        int i = 1;
        for (byte b : contents) {
            arc = arc << 7 | (b & 0x7F);
            if (b >= 0) {
                value[i++] = (int) arc;
                arc = 0;
            }
        }
        // The joined arc splits into 40 * a + b with a at most 2, so 42 gives {1, 2} and 100 gives
        // {2, 20}.
        value[0] = Math.min(value[1] / 40, 2);
        value[1] -= 40 * value[0];
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) len = matchTag(buffer, TAG);
        setContents(buffer.readBytes(len));
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        byte[] contents = getContents();
        buffer.encodeBytes(contents);
        return contents.length + (explicit ? buffer.encodeTagAndLength(TAG, contents.length) : 0);
    }

    /**
     * Without explicit the caller has written the tag; the length and contents follow here.
     */
    public void encode(Asn1BerOutputStream out, boolean explicit) throws Asn1Exception, IOException {
        byte[] contents = getContents();
        if (explicit) out.encodeTag(TAG.mClass, TAG.mForm, TAG.mIDCode);
        out.encodeLength(contents.length);
        out.write(contents);
    }

    public void decode(Asn1PerDecodeBuffer buffer) throws Asn1Exception, IOException {
        setContents(buffer.readBytes(buffer.decodeLength()));
    }

    public void encode(Asn1PerEncodeBuffer buffer) throws Asn1Exception, IOException {
        byte[] contents = getContents();
        buffer.encodeLength(contents.length);
        buffer.encodeBytes(contents);
    }

    /**
     * The value is written dotted, as 1.2.840.
     */
    public void encode(Asn1XmlEncoder encoder, String elemName, String encType) throws Asn1Exception, IOException {
        String dotted = Arrays.stream(value).mapToObj(String::valueOf).collect(Collectors.joining("."));
        encoder.encodeNamedValue(elemName == null ? "OBJECT_IDENTIFIER" : elemName, dotted, encType);
    }

    public void print(java.io.PrintStream ps, String name, int indent) {
        indent(ps, indent);
        ps.println(name + " = " + Arrays.stream(value).mapToObj(String::valueOf).collect(Collectors.joining(" ", "{ ", " }")));
    }

    public boolean equals(Object obj) {
        return obj instanceof Asn1ObjectIdentifier && Arrays.equals(((Asn1ObjectIdentifier) obj).value, value);
    }

    public int hashCode() {
        return Arrays.hashCode(value);
    }

    private static final long serialVersionUID = 55L;
}
