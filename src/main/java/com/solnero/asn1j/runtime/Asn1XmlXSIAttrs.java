/*
 * Holds three optional xsi settings, schema location, no-namespace schema location and type, and
 * writes them into an open start tag. The plain setters accept any value, null included.
 */
package com.solnero.asn1j.runtime;

public class Asn1XmlXSIAttrs {
	/**
	 * The XML Schema instance namespace URI, bound to the xsi prefix on output.
	 */
	final static String XSI_URI = "http://www.w3.org/2001/XMLSchema-instance";
	
	String schemaLocation;

	String noNSSchemaLoc;

	String xsiType;
	
	public String getSchemaLocation() {
		return schemaLocation;
	}

	public void setSchemaLocation(String val) {
		schemaLocation = val;
	}

	public String getNoNSSchemaLoc() {
		return noNSSchemaLoc;
	}

	public void setNoNSSchemaLoc(String val) {
		noNSSchemaLoc = val;
	}


	public String getXSIType() {
		return xsiType;
	}

	public void setXSIType(String val) {
		xsiType = val;
	}

	/**
	 * The xmlns:xsi declaration is always written, even when no xsi attribute follows.
	 */
	public void encode(Asn1XmlEncoder encoder) throws Asn1Exception, java.io.IOException {
		// First encode the xsi prefix/URI
        encoder.copy(" xmlns:xsi=\"");
        encoder.copy(XSI_URI);
        encoder.copy("\"");   		
        // Each attribute is written only when its value is non-null and non-empty, in the order
        // schemaLocation, noNamespaceSchemaLocation, type.
        if (schemaLocation != null && schemaLocation.length() > 0)
        	encoder.encodeAttr("xsi:schemaLocation", schemaLocation);

        if (noNSSchemaLoc != null && noNSSchemaLoc.length() > 0)
        	encoder.encodeAttr("xsi:noNamespaceSchemaLocation", noNSSchemaLoc);

        if (xsiType != null && xsiType.length() > 0)
        	encoder.encodeAttr("xsi:type", xsiType);
	}
}
