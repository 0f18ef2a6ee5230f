/*
 * Reuses the distribution-point list type under its own class name; each constructor passes its
 * argument to the parent, and BER encoding and decoding go straight to the parent's code.
 */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.solnero.asn1j.runtime.Asn1BerDecodeBuffer;
import com.solnero.asn1j.runtime.Asn1BerEncodeBuffer;
import com.solnero.asn1j.runtime.Asn1Exception;

import java.io.IOException;

public class FreshestCRL extends CRLDistributionPoints {

	private static final long serialVersionUID = 55L;

	static {
		// Runs once, when the class is first loaded, before any instance is built.
		setKey(b.a);
	}

	public FreshestCRL() {
	}

	public FreshestCRL(int n) {
		super(n);
	}

	public FreshestCRL(DistributionPoint[] elements_) {
		super(elements_);
	}

	/**
	 * Returns the parent's result unchanged.
	 */
	public int encode(Asn1BerEncodeBuffer berBuffer, boolean explicitTagging_)
			throws Asn1Exception {
		return super.encode(berBuffer, explicitTagging_);
	}

	public void decode(Asn1BerDecodeBuffer berBuffer, boolean explicitTagging_,
			int length_) throws Asn1Exception, IOException {
		super.decode(berBuffer, explicitTagging_, length_);
	}
}
