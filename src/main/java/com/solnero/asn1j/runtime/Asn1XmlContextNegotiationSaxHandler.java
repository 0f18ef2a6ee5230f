/*
 * Connects the XER SAX handler to one context_negotiation value. The two names fix the element
 * order, init clears the value before parsing, and setField parses the first text as an
 * Asn1Integer and the second as a dotted object identifier.
 */
package com.solnero.asn1j.runtime;

/**
 * Fills a context_negotiation value from the XML that its encode writes.
 */
class Asn1XmlContextNegotiationSaxHandler extends Asn1XerSaxHandler {
    private final Asn1XmlCHARACTER_STRING_identification_context_negotiation msgData;

    Asn1XmlContextNegotiationSaxHandler(Asn1XmlCHARACTER_STRING_identification_context_negotiation msgData_) {
        super("presentation-context-id", "transfer-syntax");
        msgData = msgData_;
    }

    public void init(int level) {
        super.init(level);
        msgData.init();
    }

    protected void setField(int index, String text) {
        if (index == 0) msgData.presentation_context_id = new Asn1Integer(Long.parseLong(text));
        else msgData.transfer_syntax = parseOID(text);
    }
}
