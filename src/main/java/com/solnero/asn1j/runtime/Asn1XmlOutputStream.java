package com.solnero.asn1j.runtime;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes indented XER in UTF-8 to an OutputStream. The first element written opens the document
 * and carries the xsi attributes, if any were set.
 */
public class Asn1XmlOutputStream implements Asn1XmlEncoder {
    private final OutputStream out;

    private final Asn1Context context = new Asn1Context();

    private final Asn1XmlEncodeHelper helper = new Asn1XmlEncodeHelper();

    private Asn1XmlXSIAttrs xsiAttrs;

    private int state = XMLINIT;

    private int level;

    private int indent = 2;

    public Asn1XmlOutputStream(OutputStream out_) {
        out = out_;
    }

    public void copy(String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    public void incrLevel() {
        level++;
    }

    public void decrLevel() {
        level--;
    }

    public Asn1Context getContext() {
        return context;
    }

    public Asn1XmlEncodeHelper getHelper() {
        return helper;
    }

    /**
     * Spaces written for each nesting level.
     */
    public void setIndent(int indent_) {
        indent = indent_;
    }

    public void setXSIAttrs(Asn1XmlXSIAttrs attrs) {
        xsiAttrs = attrs;
    }

    public void encodeXSIAttrs() throws Asn1Exception, IOException {
        if (xsiAttrs != null) xsiAttrs.encode(this);
    }

    public void encodeAttr(String name, String value) throws IOException {
        copy(" " + name + "=\"" + helper.escape(value) + "\"");
    }

    private void encodeStartTag(String name) throws Asn1Exception, IOException {
        boolean first = state == XMLINIT;
        if (first) copy("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        copy("\n" + " ".repeat(level * indent) + "<" + name);
        if (first) encodeXSIAttrs();
    }

    /**
     * With attrValue the content is nested elements, each on a line of its own; without it the
     * content follows on the same line. Every encType is written as basic XER.
     */
    public void encodeStartElement(String name, String encType, boolean attrValue) throws IOException, Asn1Exception {
        encodeStartTag(name);
        copy(">");
        state = attrValue ? XMLSTART : XMLDATA;
    }

    public void encodeEndElement(String name, String encType) throws IOException {
        if (state != XMLDATA) copy("\n" + " ".repeat(level * indent));
        copy("</" + name + ">" + (level == 0 ? "\n" : ""));
        state = XMLEND;
    }

    public void encodeEmptyElement(String name, String encType) throws IOException, Asn1Exception {
        encodeStartTag(name);
        copy("/>" + (level == 0 ? "\n" : ""));
        state = XMLEND;
    }

    public void encodeNamedValue(String name, String value, String encType) throws IOException, Asn1Exception {
        encodeStartElement(name, encType, false);
        copy(helper.escape(value));
        encodeEndElement(name, encType);
    }

    /**
     * Infinities are written INF and -INF, as XER has them.
     */
    public void encodeDoubleValue(double value, String name, String encType) throws IOException, Asn1Exception {
        encodeNamedValue(name, Double.isInfinite(value) ? (value > 0 ? "INF" : "-INF") : Double.toString(value), encType);
    }
}
