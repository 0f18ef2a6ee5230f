/*
 * Holds a big-integer value as an ASN.1 integer type; every constructor and both BER encode and
 * decode methods pass straight to the runtime base class.
 */
package tr.gov.norverix.uekae.esya.asn.x509;

public class BaseCRLNumber extends com.solnero.asn1j.runtime.Asn1BigInteger {

	/**
	 * Fixed serialization version; serialized instances stay readable only while this value is
	 * unchanged.
	 */
	private static final long serialVersionUID = 55L;

	static {
		// Runs once when the class loads, before any instance is built or decoded.
		setKey(tr.gov.norverix.uekae.esya.asn.x509.b.a);
	}

	public BaseCRLNumber() {
		super();
	}

	public BaseCRLNumber(java.math.BigInteger value_) {
		super(value_);
	}

	public BaseCRLNumber(java.lang.String value_) {
		super(value_);
	}

	public BaseCRLNumber(java.lang.String value_, int radix_) {
		super(value_, radix_);
	}

	public void decode(com.solnero.asn1j.runtime.Asn1BerDecodeBuffer decodeBuffer, boolean explicit, int total_length) throws com.solnero.asn1j.runtime.Asn1Exception, java.io.IOException {
		super.decode(decodeBuffer, explicit, total_length);
	}

	public int encode(com.solnero.asn1j.runtime.Asn1BerEncodeBuffer encodeBuffer, boolean explicit) throws com.solnero.asn1j.runtime.Asn1Exception {
		return super.encode(encodeBuffer, explicit);
	}

}
