/*
 * An ASN.1 BOOLEAN type whose BER decode and encode pass straight through to the runtime base
 * class, adding no checks of its own.
 */
package tr.gov.norverix.uekae.esya.asn.esya;

import com.solnero.asn1j.runtime.Asn1BerDecodeBuffer;
import com.solnero.asn1j.runtime.Asn1BerEncodeBuffer;
import com.solnero.asn1j.runtime.Asn1Boolean;
import com.solnero.asn1j.runtime.Asn1Exception;

import java.io.IOException;

public class ESYATekIstekHatadaTumIstekGeriAl extends Asn1Boolean {

    /**
     * Fixed serialization id, so serialized instances stay readable while this value is unchanged.
     */
    private static final long serialVersionUID = 55L;

    public ESYATekIstekHatadaTumIstekGeriAl()

    {
        super();
    }

    public ESYATekIstekHatadaTumIstekGeriAl(boolean value_) {
        super(value_);
    }

    @Override
    public void decode(Asn1BerDecodeBuffer decodeBuffer, boolean explicit, int implicitLength)
            throws Asn1Exception, IOException {
        super.decode(decodeBuffer, explicit, implicitLength);
    }

    @Override
    public int encode(Asn1BerEncodeBuffer encodeBuffer, boolean explicit)
            throws Asn1Exception {
        return super.encode(encodeBuffer, explicit);
    }

    static {
        // Runs once at class load, before any instance is built, encoded or decoded.
        setKey(a.a);
    }

}
