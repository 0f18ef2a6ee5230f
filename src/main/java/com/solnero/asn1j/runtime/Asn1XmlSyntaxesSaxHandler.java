/*
 * Fills a syntaxes value from its XER element text. The base handler gets the element names
 * abstract and transfer, and init clears the target before reuse. setField parses each text as an
 * object identifier: index 0 goes to abstract_, any other index to transfer.
 */
package com.solnero.asn1j.runtime;

/**
 * Fills a syntaxes value from the XML that its encode writes.
 */
class Asn1XmlSyntaxesSaxHandler extends Asn1XerSaxHandler {
    private final Asn1XmlCHARACTER_STRING_identification_syntaxes msgData;

    Asn1XmlSyntaxesSaxHandler(Asn1XmlCHARACTER_STRING_identification_syntaxes msgData_) {
        super("abstract", "transfer");
        msgData = msgData_;
    }

    public void init(int level) {
        super.init(level);
        msgData.init();
    }

    protected void setField(int index, String text) {
        if (index == 0) msgData.abstract_ = parseOID(text);
        else msgData.transfer = parseOID(text);
    }
}
