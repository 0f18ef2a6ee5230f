package com.solnero.asn1j.runtime;

import java.io.IOException;

/**
 * Bounds the fields of one constructed element: len content octets from where it is made, or,
 * for len -9999, up to the end-of-contents octets, which the caller then consumes.
 */
public class Asn1BerDecodeContext {
    private final Asn1BerDecodeBuffer buffer;

    private final int len;

    private final int start;

    public Asn1BerDecodeContext(Asn1BerDecodeBuffer buffer_, int len_) {
        buffer = buffer_;
        len = len_;
        start = buffer_.getByteCount();
    }

    public boolean expired() throws IOException {
        if (len == -9999) return buffer.peekTag().equals((short) 0, (short) 0, 0);
        return buffer.getByteCount() - start >= len;
    }

    /**
     * True when the next element has the given tag; with advance its tag and length are read
     * and the content length is put in elemLen.
     */
    public boolean matchElemTag(short class_, short form, int id, IntHolder elemLen, boolean advance) throws Asn1Exception, IOException {
        if (expired() || !buffer.peekTag().equals(class_, form, id)) return false;
        if (advance) {
            buffer.decodeTag();
            elemLen.value = buffer.decodeLength();
        }
        return true;
    }
}
