package tr.gov.norverix.uekae.esya.asn.x509;

import com.solnero.asn1j.runtime.Asn1BerDecodeBuffer;
import com.solnero.asn1j.runtime.Asn1BerEncodeBuffer;
import com.solnero.asn1j.runtime.Asn1Exception;
import com.solnero.asn1j.runtime.Asn1IA5String;
import com.solnero.asn1j.runtime.Asn1ObjectIdentifier;
import com.solnero.asn1j.runtime.Asn1Tag;
import com.solnero.asn1j.runtime.Asn1Type;

import java.io.IOException;

/**
 * CHOICE with implicit tags. The choice id is the alternative's tag number plus one; only the
 * alternatives whose types are here are held: rfc822Name [1], dNSName [2] and
 * uniformResourceIdentifier [6] (IA5String), and registeredID [8] (OBJECT IDENTIFIER).
 */
public class GeneralName extends Asn1Type {
    public static final byte _RFC822NAME = 2;

    public static final byte _DNSNAME = 3;

    public static final byte _UNIFORMRESOURCEIDENTIFIER = 7;

    public static final byte _REGISTEREDID = 9;

    private int choiceId;

    private Asn1Type element;

    public GeneralName() {
    }

    public GeneralName(int choiceId_, Asn1Type element_) {
        choiceId = choiceId_;
        element = element_;
    }

    public int getChoiceID() {
        return choiceId;
    }

    public Asn1Type getElement() {
        return element;
    }

    /**
     * A CHOICE has no tag of its own, so explicit and len are not used.
     */
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        Asn1Tag tag = buffer.peekTag();
        if (tag.equals((short) 0x80, (short) 0, 1) || tag.equals((short) 0x80, (short) 0, 2) || tag.equals((short) 0x80, (short) 0, 6)) {
            element = new Asn1IA5String();
        } else if (tag.equals((short) 0x80, (short) 0, 8)) {
            element = new Asn1ObjectIdentifier();
        } else {
            throw new Asn1Exception("GeneralName alternative " + tag + " is not supported");
        }
        choiceId = tag.mIDCode + 1;
        element.decode(buffer, false, matchTag(buffer, tag));
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        int len = element.encode(buffer, false);
        return len + buffer.encodeTagAndLength((short) 0x80, (short) 0, choiceId - 1, len);
    }

    private static final long serialVersionUID = 55L;
}
