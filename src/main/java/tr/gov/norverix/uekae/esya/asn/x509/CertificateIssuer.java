/*
 * A GeneralNames subtype whose constructors and BER decode and encode pass straight to the
 * superclass, so its instances read and write exactly as GeneralNames does.
 */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.solnero.asn1j.runtime.Asn1BerDecodeBuffer;
import com.solnero.asn1j.runtime.Asn1BerEncodeBuffer;
import com.solnero.asn1j.runtime.Asn1Exception;

import java.io.IOException;

public class CertificateIssuer extends GeneralNames
{
	private static final long serialVersionUID = 55L;	

	/**
	 * Runs once when the class loads, before any instance exists, passing b.a to the inherited
	 * setKey.
	 */
	static
	{
		setKey (b.a);
	}
	
	public CertificateIssuer ()
	{
		super ();
	}
	
	public CertificateIssuer (int n)
	{
		super (n);
	}
	
	public CertificateIssuer(GeneralName[] elements_)
	{
	    super(elements_);
	}
	
	@Override
	public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
	throws Asn1Exception, IOException
	{
		super.decode (buffer, explicit, implicitLength);
	}

	@Override
	public int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
	throws Asn1Exception
	{
		// Returns the superclass's result unchanged.
		return super.encode (buffer, explicit);
	}
	

}
