/*
 * Mutable pair of an XML namespace prefix and URI. Both comparison methods call equals on the
 * stored value, so it must be non-null; a null argument just gives false.
 */
package com.solnero.asn1j.runtime;

public class Asn1XmlNamespace {
	
	String prefix;

	String uri;
	
	public Asn1XmlNamespace(String prefix_, String uri_) {
		prefix = prefix_;
		uri = uri_;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getURI() {
		return uri;
	}
	
	public boolean isPrefixEqual(String pref) {
		return prefix.equals(pref);
	}

	public boolean isURIEqual(String uri_) {
		return uri.equals(uri_);
	}
	
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setURI(String uri) {
		this.uri = uri;
	}
}
