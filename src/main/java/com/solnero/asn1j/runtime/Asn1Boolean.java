/*
 * Maps BOOLEAN to one contents octet, writing the contents before the tag because the encode
 * buffer fills from the end.
 */
package com.solnero.asn1j.runtime;

import java.io.IOException;

/**
 * BOOLEAN: one contents octet, FF for true and 00 for false; any nonzero octet decodes as true.
 */
public class Asn1Boolean extends Asn1Type {
    public static final Asn1Tag TAG = new Asn1Tag((short) 0, (short) 0, 1);

    public boolean value;

    public Asn1Boolean() {
    }

    public Asn1Boolean(boolean value_) {
        value = value_;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) len = matchTag(buffer, TAG);
        // Any other length fails, including 0 and -9999 for the indefinite form.
        if (len != 1) throw new Asn1InvalidLengthException();
        value = buffer.read() != 0;
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        buffer.encodeBytes(new byte[] {(byte) (value ? 0xFF : 0)});
        // When explicit, the count is 3: the contents octet, tag 01 and length 01.
        return 1 + (explicit ? buffer.encodeTagAndLength(TAG, 1) : 0);
    }

    private static final long serialVersionUID = 55L;
}
