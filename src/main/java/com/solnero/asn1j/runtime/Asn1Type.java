package com.solnero.asn1j.runtime;

/**
 * Base of every ASN.1 type.
 */
public abstract class Asn1Type implements java.io.Serializable {
    private static byte[] key;

    /**
     * Records the key that a type hands over when its class loads.
     */
    protected static void setKey(byte[] key_) {
        key = key_;
    }

    /**
     * Reads the next tag and length. The tag must be tag; the content length is returned, -9999
     * for the indefinite form.
     */
    public int matchTag(Asn1BerDecodeBuffer buffer, Asn1Tag tag) throws Asn1Exception, java.io.IOException {
        Asn1Tag found = buffer.decodeTag();
        if (!found.equals(tag.mClass, tag.mForm, tag.mIDCode)) throw new Asn1Exception("expected tag " + tag + ", found " + found);
        return buffer.decodeLength();
    }

    public abstract void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, java.io.IOException;

    /**
     * Returns the number of octets written.
     */
    public abstract int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception;

    public void indent(java.io.PrintStream ps, int indent) {
        ps.print("   ".repeat(indent));
    }

    private static final long serialVersionUID = 55L;
}
