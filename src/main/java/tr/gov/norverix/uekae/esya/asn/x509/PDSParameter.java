/*
 * Decodes and encodes a SET of two optional strings under their universal tags, PrintableString
 * (19) and TeletexString (20). decode clears both fields, then loops over the content and accepts
 * each tag once, in either order. A repeated or unknown element raises Asn1Exception naming the
 * peeked tag. encode writes only the non-null fields; with neither set, the SET is empty.
 */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.solnero.asn1j.runtime.Asn1BerDecodeBuffer;
import com.solnero.asn1j.runtime.Asn1BerDecodeContext;
import com.solnero.asn1j.runtime.Asn1BerEncodeBuffer;
import com.solnero.asn1j.runtime.Asn1Exception;
import com.solnero.asn1j.runtime.Asn1PrintableString;
import com.solnero.asn1j.runtime.Asn1T61String;
import com.solnero.asn1j.runtime.Asn1Tag;
import com.solnero.asn1j.runtime.Asn1Type;
import com.solnero.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * SET { printable-string PrintableString OPTIONAL, teletex-string TeletexString OPTIONAL }. The
 * fields carry their universal tags, so they may arrive in either order.
 */
public class PDSParameter extends Asn1Type {
    public Asn1PrintableString printable_string;

    public Asn1T61String teletex_string;

    public PDSParameter() {
    }

    public PDSParameter(Asn1PrintableString printable_string_, Asn1T61String teletex_string_) {
        printable_string = printable_string_;
        teletex_string = teletex_string_;
    }

    /**
     * A null string leaves its field out.
     */
    public PDSParameter(String printable_string_, String teletex_string_) {
        if (printable_string_ != null) printable_string = new Asn1PrintableString(printable_string_);
        if (teletex_string_ != null) teletex_string = new Asn1T61String(teletex_string_);
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) len = matchTag(buffer, TAG);
        // Clearing is what lets a decode into an object built with ("x", null) end with
        // printable_string null when the input holds only a TeletexString.
        printable_string = null;
        teletex_string = null;
        Asn1BerDecodeContext lcontext = new Asn1BerDecodeContext(buffer, len);
        IntHolder llen = new IntHolder();
        while (!lcontext.expired()) {
            // The null check sends a second PrintableString to the error branch, so 13 01 41 13 01
            // 42 is rejected.
            if (printable_string == null && lcontext.matchElemTag((short) 0, (short) 0, 19, llen, true)) {
                printable_string = new Asn1PrintableString();
                printable_string.decode(buffer, false, llen.value);
            } else if (teletex_string == null && lcontext.matchElemTag((short) 0, (short) 0, 20, llen, true)) {
                teletex_string = new Asn1T61String();
                teletex_string.decode(buffer, false, llen.value);
            } else {
                throw new Asn1Exception("unexpected or repeated element " + buffer.peekTag() + " in PDSParameter");
            }
        }
        if (explicit && len == -9999) matchTag(buffer, Asn1Tag.EOC);
    }

    /**
     * DER orders a SET by tag, so the PrintableString [19] comes before the TeletexString [20].
     */
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        int len = 0;
        // TeletexString is written first because the buffer fills from the end. With "A" and "T"
        // the output is 31 06 13 01 41 14 01 54.
        if (teletex_string != null) len += teletex_string.encode(buffer, true);
        if (printable_string != null) len += printable_string.encode(buffer, true);
        if (explicit) len += buffer.encodeTagAndLength(TAG, len);
        return len;
    }

    public static final Asn1Tag TAG = new Asn1Tag((short) 0, (short) 0x20, 17);

    private static final long serialVersionUID = 55L;
}
