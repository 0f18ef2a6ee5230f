/*
 * SAX exception for content that fits no union alternative; appends detail.
 */
package com.solnero.asn1j.runtime;

import org.xml.sax.SAXException;

public class Asn1XmlSaxInvUnionExc extends SAXException {
	public Asn1XmlSaxInvUnionExc(String info) {
		super("content does not match any union alternative: " + info);
	}

}
