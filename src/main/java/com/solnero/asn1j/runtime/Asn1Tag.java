/*
 * Holds a tag as the three fields BER packs into its first octet. Tags are compared field by field
 * and printed in ASN.1 notation.
 */
package com.solnero.asn1j.runtime;

/**
 * A BER tag: class (0, 0x40, 0x80 or 0xC0), form (0 primitive, 0x20 constructed) and number.
 */
public class Asn1Tag implements java.io.Serializable {
    public static final Asn1Tag EOC = new Asn1Tag((short) 0, (short) 0, 0);

    public short mClass;

    public short mForm;

    public int mIDCode;

    public Asn1Tag(short class_, short form_, int idCode_) {
        mClass = class_;
        mForm = form_;
        mIDCode = idCode_;
    }

    public boolean equals(short class_, short form_, int idCode_) {
        return mClass == class_ && mForm == form_ && mIDCode == idCode_;
    }

    public String toString() {
        // mClass >> 6 turns 0x00, 0x40, 0x80 and 0xC0 into indexes 0 to 3. A context-specific tag
        // prints as the bare number, such as [3].
        return "[" + new String[] {"UNIVERSAL ", "APPLICATION ", "", "PRIVATE "}[mClass >> 6] + mIDCode + "]"
                + (mForm == 0 ? "" : " constructed");
    }

    private static final long serialVersionUID = 55L;
}
