/*
 * SAX exception naming an XML element that was not expected.
 */
package com.solnero.asn1j.runtime;

import org.xml.sax.SAXException;

public class Asn1XmlSaxUnexpElemExc extends SAXException {

	public Asn1XmlSaxUnexpElemExc(String elem) {
		super("unexpected XML element: " + elem);
	}

}
