/*
 * SAX exception naming a required element that was absent.
 */
package com.solnero.asn1j.runtime;

import org.xml.sax.SAXException;

public class Asn1XmlSaxMisReqElemExc extends SAXException {
	public Asn1XmlSaxMisReqElemExc(String elem) {
		super("required element '" + elem + "' not present");
	}
}
