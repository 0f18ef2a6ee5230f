/*
 * Shared decode and encode for strings that differ only in tag and character set. A subclass
 * passes both to the constructor, and the octets are turned into value and back through that
 * charset.
 */
package com.solnero.asn1j.runtime;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * A restricted character string: the characters of value in the octets of one character set.
 */
public abstract class Asn1CharString extends Asn1Type {
    public String value;

    private final Asn1Tag tag;

    private final Charset charset;

    protected Asn1CharString(String value_, Asn1Tag tag_, Charset charset_) {
        value = value_;
        tag = tag_;
        charset = charset_;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) len = matchTag(buffer, tag);
        // A length of 0 gives an empty string; -9999 is refused by readBytes.
        value = new String(buffer.readBytes(len), charset);
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        // As String.getBytes does, characters the charset cannot map become its replacement byte.
        byte[] contents = value.getBytes(charset);
        buffer.encodeBytes(contents);
        return contents.length + (explicit ? buffer.encodeTagAndLength(tag, contents.length) : 0);
    }

    private static final long serialVersionUID = 55L;
}
