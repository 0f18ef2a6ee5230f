/*
 * Declares the XML-writing operations the generated types call: start, end and empty elements,
 * attributes, named and double values and xsi attributes, plus setters for indentation and xsi
 * attributes. XMLINIT to XMLEND are numbered 0 to 3, and XMLINDENT also equals 3.
 */
package com.solnero.asn1j.runtime;

public abstract interface Asn1XmlEncoder extends Asn1XmlXerEncoder {
    public final static int XMLINIT  = 0;
    public final static int XMLSTART = 1;
    public final static int XMLDATA  = 2;
    public final static int XMLEND   = 3;
    public final static int XMLINDENT= 3;

    /**
     * These abstract methods have package access, so only classes in this package can call them;
     * the setters below are public.
     */
    abstract void encodeAttr(String name, String value) throws java.io.IOException, Asn1Exception;
    abstract void encodeStartElement(String name, String value, boolean attrValue) throws java.io.IOException, Asn1Exception;
    abstract void encodeEndElement(String name, String value)  throws java.io.IOException, Asn1Exception;
    abstract void encodeEmptyElement(String name, String value)  throws java.io.IOException, Asn1Exception;
    abstract void encodeNamedValue(String name, String value, String enc) throws java.io.IOException, Asn1Exception;
    abstract void encodeDoubleValue(double value, String name, String enc) throws java.io.IOException, Asn1Exception;
    abstract void encodeXSIAttrs() throws Asn1Exception, java.io.IOException;
    abstract Asn1XmlEncodeHelper getHelper();

    public void setIndent(int indent);

    public void setXSIAttrs(Asn1XmlXSIAttrs attrs);
}
