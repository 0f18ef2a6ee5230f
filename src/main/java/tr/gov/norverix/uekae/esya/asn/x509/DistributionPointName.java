/*
 * Handles the DistributionPointName CHOICE, holding only the fullName alternative. decode peeks
 * the next tag and rejects anything but constructed context [0] with a message naming that tag; it
 * then consumes the tag and hands its length to GeneralNames. encode writes the names first and
 * then prepends that [0] header, so fullName must be set before encoding.
 */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.solnero.asn1j.runtime.Asn1BerDecodeBuffer;
import com.solnero.asn1j.runtime.Asn1BerEncodeBuffer;
import com.solnero.asn1j.runtime.Asn1Exception;
import com.solnero.asn1j.runtime.Asn1Tag;
import com.solnero.asn1j.runtime.Asn1Type;

import java.io.IOException;

/**
 * CHOICE of which only fullName [0] GeneralNames, tagged implicitly, is held.
 */
public class DistributionPointName extends Asn1Type {
    public GeneralNames fullName;

    public DistributionPointName() {
    }

    public DistributionPointName(GeneralNames fullName_) {
        fullName = fullName_;
    }

    /**
     * A CHOICE has no tag of its own, so explicit and len are not used.
     */
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        Asn1Tag tag = buffer.peekTag();
        if (!tag.equals((short) 0x80, (short) 0x20, 0)) throw new Asn1Exception("DistributionPointName alternative " + tag + " is not supported");
        fullName = new GeneralNames();
        // matchTag consumes the peeked tag and returns the content length, which bounds how far
        // GeneralNames reads.
        fullName.decode(buffer, false, matchTag(buffer, tag));
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        int len = fullName.encode(buffer, false);
        return len + buffer.encodeTagAndLength((short) 0x80, (short) 0x20, 0, len);
    }

    private static final long serialVersionUID = 55L;
}
