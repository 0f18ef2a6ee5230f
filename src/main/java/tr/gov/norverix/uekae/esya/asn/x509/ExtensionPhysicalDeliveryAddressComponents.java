/*
 * Gives the physical-delivery-address extension its own type on top of PDSParameter without adding
 * fields. Encoding, decoding and construction all forward to the parent unchanged.
 */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.solnero.asn1j.runtime.Asn1BerDecodeBuffer;
import com.solnero.asn1j.runtime.Asn1BerEncodeBuffer;
import com.solnero.asn1j.runtime.Asn1Exception;
import com.solnero.asn1j.runtime.Asn1PrintableString;
import com.solnero.asn1j.runtime.Asn1T61String;

import java.io.IOException;

public class ExtensionPhysicalDeliveryAddressComponents extends PDSParameter {
    static {
        // Runs once when the class is first initialized, before any instance can be built.
        setKey(a.a);
    }

    public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int implicitLength) throws Asn1Exception,
            IOException {
        // Passes the buffer, the explicit flag and the implicit length through untouched, so
        // decoding matches the parent exactly.
        super.decode(asn1BerDecodeBuffer, explicit, implicitLength);
    }

    public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
        // Returns whatever the parent's encoding reports.
        return super.encode(asn1BerEncodeBuffer, explicit);
    }

    public ExtensionPhysicalDeliveryAddressComponents() {
    }

    public ExtensionPhysicalDeliveryAddressComponents(Asn1PrintableString printablestring_,
            Asn1T61String teletexstring_) {
        super(printablestring_, teletexstring_);
    }

    /**
     * Takes plain Java strings and leaves their conversion to the parent constructor.
     */
    public ExtensionPhysicalDeliveryAddressComponents(String printableString, String teletexString) {
        super(printableString, teletexString);
    }

    private static final long serialVersionUID = 55L;
}
