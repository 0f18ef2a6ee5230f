/*
 * Decodes and encodes a SEQUENCE OF GeneralName in BER. decode loops until the content length is
 * used up, letting each GeneralName pick its alternative from the next tag, and stores a new
 * array, zero-length for an empty sequence. encode writes elements last to first and adds the
 * universal SEQUENCE header only when explicit is set, so implicitly tagged holders such as
 * cRLIssuer can supply their own tag.
 */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.solnero.asn1j.runtime.Asn1BerDecodeBuffer;
import com.solnero.asn1j.runtime.Asn1BerDecodeContext;
import com.solnero.asn1j.runtime.Asn1BerEncodeBuffer;
import com.solnero.asn1j.runtime.Asn1Exception;
import com.solnero.asn1j.runtime.Asn1Tag;
import com.solnero.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.util.ArrayList;

/**
 * SEQUENCE OF GeneralName.
 */
public class GeneralNames extends Asn1Type {
    public GeneralName[] elements;

    public GeneralNames() {
        elements = new GeneralName[0];
    }

    public GeneralNames(int n) {
        elements = new GeneralName[n];
    }

    public GeneralNames(GeneralName[] elements_) {
        elements = elements_;
    }

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, IOException {
        if (explicit) len = matchTag(buffer, TAG);
        Asn1BerDecodeContext lcontext = new Asn1BerDecodeContext(buffer, len);
        ArrayList<GeneralName> list = new ArrayList<>();
        while (!lcontext.expired()) {
            GeneralName element = new GeneralName();
            // GeneralName takes its length from its own tag, so the true and 0 passed here have no
            // effect.
            element.decode(buffer, true, 0);
            list.add(element);
        }
        elements = list.toArray(new GeneralName[0]);
        if (explicit && len == -9999) matchTag(buffer, Asn1Tag.EOC);
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        int len = 0;
        // Reverse order because the buffer fills from the end, so elements[0] comes out first.
        for (int i = elements.length - 1; i >= 0; i--) len += elements[i].encode(buffer, true);
        if (explicit) len += buffer.encodeTagAndLength(TAG, len);
        return len;
    }

    public static final Asn1Tag TAG = new Asn1Tag((short) 0, (short) 0x20, 16);

    private static final long serialVersionUID = 55L;
}
