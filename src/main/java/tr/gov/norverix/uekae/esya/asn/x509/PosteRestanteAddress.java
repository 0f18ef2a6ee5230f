/*
 * Represents a poste restante address as a PDSParameter subtype built from printable and teletex
 * strings. Its constructors and its decode and encode overrides pass every argument to
 * PDSParameter as given, so its BER form is decided by the parent.
 */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.solnero.asn1j.runtime.Asn1BerDecodeBuffer;
import com.solnero.asn1j.runtime.Asn1BerEncodeBuffer;
import com.solnero.asn1j.runtime.Asn1Exception;
import com.solnero.asn1j.runtime.Asn1PrintableString;
import com.solnero.asn1j.runtime.Asn1T61String;

import java.io.IOException;

public class PosteRestanteAddress extends PDSParameter {

	
	private static final long serialVersionUID = 55l;
   static {
        // Executes once when the class loads, ahead of any constructor, handing a.a to the
        // inherited setKey.
        setKey(a.a);
    }
	public PosteRestanteAddress() {

	}

	public PosteRestanteAddress(Asn1PrintableString printable_string_,
			Asn1T61String teletex_string_) {
		super(printable_string_, teletex_string_);

	}

	public PosteRestanteAddress(String printable_string_, String teletex_string_) {
		super(printable_string_, teletex_string_);
	}
	
	@Override
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException {
		super.decode(buffer, explicit, implicitLength);
	}
	
	@Override
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception {
		return super.encode(buffer, explicit);
	}

}
