/*
 * Decodes and encodes one DistributionPoint in BER with three optional, context-tagged fields.
 * decode clears all fields, then tries [0], [1] and [2] in that order, each at most once, and
 * rejects leftover content. encode writes them in reverse so they land in tag order. Only
 * distributionPoint carries an extra explicit [0] wrapper, because its type is a CHOICE; the
 * others take the implicit tag in place of their own, which is why they are decoded and encoded
 * with explicit false.
 */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.solnero.asn1j.runtime.Asn1BerDecodeBuffer;
import com.solnero.asn1j.runtime.Asn1BerDecodeContext;
import com.solnero.asn1j.runtime.Asn1BerEncodeBuffer;
import com.solnero.asn1j.runtime.Asn1BitString;
import com.solnero.asn1j.runtime.Asn1Exception;
import com.solnero.asn1j.runtime.Asn1InvalidLengthException;
import com.solnero.asn1j.runtime.Asn1SeqOrderException;
import com.solnero.asn1j.runtime.Asn1Tag;
import com.solnero.asn1j.runtime.Asn1Type;
import com.solnero.asn1j.runtime.IntHolder;

import java.io.IOException;

/**
 * SEQUENCE { distributionPoint [0] DistributionPointName OPTIONAL, reasons [1] ReasonFlags
 * OPTIONAL, cRLIssuer [2] GeneralNames OPTIONAL }. The module tags implicitly, so only [0], around
 * a CHOICE, is explicit.
 */
public class DistributionPoint extends Asn1Type {
    public DistributionPointName distributionPoint;

    public Asn1BitString reasons;

    public GeneralNames cRLIssuer;

    public DistributionPoint() {
    }

    public DistributionPoint(DistributionPointName distributionPoint_, Asn1BitString reasons_, GeneralNames cRLIssuer_) {
        distributionPoint = distributionPoint_;
        reasons = reasons_;
        cRLIssuer = cRLIssuer_;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) len = matchTag(buffer, TAG);
        // Reset first so that a reused object keeps no field from an earlier decode when the new
        // input omits that field.
        distributionPoint = null;
        reasons = null;
        cRLIssuer = null;
        Asn1BerDecodeContext lcontext = new Asn1BerDecodeContext(buffer, len);
        IntHolder llen = new IntHolder();
        if (lcontext.matchElemTag((short) 0x80, (short) 0x20, 0, llen, true)) {
            // DistributionPointName ignores the length it is handed, so the byte count is taken
            // before and after the decode and compared with the [0] wrapper's length. A choice
            // that reads more or fewer octets than the wrapper declared is an invalid length.
            int save = buffer.getByteCount();
            distributionPoint = new DistributionPointName();
            distributionPoint.decode(buffer, true, llen.value);
            if (buffer.getByteCount() - save != llen.value) throw new Asn1InvalidLengthException();
        }
        // Tag [1] is matched as primitive because a BIT STRING under an implicit tag keeps its
        // primitive form; reasons is decoded with the wrapper's length directly.
        if (lcontext.matchElemTag((short) 0x80, (short) 0, 1, llen, true)) {
            reasons = new Asn1BitString();
            reasons.decode(buffer, false, llen.value);
        }
        if (lcontext.matchElemTag((short) 0x80, (short) 0x20, 2, llen, true)) {
            cRLIssuer = new GeneralNames();
            cRLIssuer.decode(buffer, false, llen.value);
        }
        // Anything left is a repeated or misordered field.
        if (!lcontext.expired()) throw new Asn1SeqOrderException();
        if (explicit && len == -9999) matchTag(buffer, Asn1Tag.EOC);
    }

    /**
     * Fields are written last to first, so the buffer fills from the end.
     */
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        int len = 0;
        if (cRLIssuer != null) {
            int llen = cRLIssuer.encode(buffer, false);
            len += llen + buffer.encodeTagAndLength((short) 0x80, (short) 0x20, 2, llen);
        }
        if (reasons != null) {
            int llen = reasons.encode(buffer, false);
            len += llen + buffer.encodeTagAndLength((short) 0x80, (short) 0, 1, llen);
        }
        if (distributionPoint != null) {
            // Encoded with explicit true so the choice writes its own [0] tag. The wrapper added
            // next makes two nested a0 headers, e.g. a0 12 a0 10 around a 16-octet name list.
            int llen = distributionPoint.encode(buffer, true);
            len += llen + buffer.encodeTagAndLength((short) 0x80, (short) 0x20, 0, llen);
        }
        if (explicit) len += buffer.encodeTagAndLength(TAG, len);
        return len;
    }

    public static final Asn1Tag TAG = new Asn1Tag((short) 0, (short) 0x20, 16);

    private static final long serialVersionUID = 55L;
}
