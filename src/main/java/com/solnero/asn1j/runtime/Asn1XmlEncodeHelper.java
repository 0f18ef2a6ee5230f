package com.solnero.asn1j.runtime;

/**
 * Turns text into XML character data.
 */
public class Asn1XmlEncodeHelper {
    public String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
