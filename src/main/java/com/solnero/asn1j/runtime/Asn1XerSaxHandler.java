package com.solnero.asn1j.runtime;

import java.util.Arrays;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for a SEQUENCE whose required fields are elements holding text, in a fixed order.
 * Subclasses set each field from its text.
 */
public abstract class Asn1XerSaxHandler extends DefaultHandler {
    private final String[] fieldNames;

    /**
     * The outer element's name; null takes whatever it is named.
     */
    protected String mElemName;

    protected int mLevel;

    /**
     * How many fields have been read.
     */
    protected int mElemIdx;

    protected final StringBuilder mCurrElemValue = new StringBuilder();

    protected Asn1XerSaxHandler(String... fieldNames_) {
        fieldNames = fieldNames_;
    }

    public void setXMLElemName(String name) {
        mElemName = name;
    }

    public void init(int level) {
        mLevel = level;
        mElemIdx = 0;
    }

    protected abstract void setField(int index, String text) throws SAXException;

    public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
        String name = localName.isEmpty() ? qName : localName;
        boolean expected = mLevel == 0 ? mElemName == null || mElemName.equals(name)
                : mLevel == 1 && mElemIdx < fieldNames.length && fieldNames[mElemIdx].equals(name);
        if (!expected) throw new Asn1XmlSaxUnexpElemExc(name);
        mCurrElemValue.setLength(0);
        mLevel++;
    }

    public void characters(char[] ch, int start, int length) {
        mCurrElemValue.append(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (--mLevel == 1) {
            String text = mCurrElemValue.toString().trim();
            try {
                setField(mElemIdx++, text);
            } catch (RuntimeException ex) {
                throw new SAXException("invalid value '" + text + "' of " + qName);
            }
        } else if (mLevel == 0 && mElemIdx < fieldNames.length) {
            throw new Asn1XmlSaxMisReqElemExc(fieldNames[mElemIdx]);
        }
    }

    /**
     * Reads a dotted object identifier such as 1.2.840.
     */
    protected static Asn1ObjectIdentifier parseOID(String text) {
        return new Asn1ObjectIdentifier(Arrays.stream(text.split("\\.")).mapToInt(Integer::parseInt).toArray());
    }
}
