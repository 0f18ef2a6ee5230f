/*
 * Holds a required integer and a required object identifier and converts the pair to and from BER,
 * PER and XML, and can print it as indented text. BER decoding reads the two values under
 * context-specific tags [0] and [1], optionally wrapped in the constructed context tag [3] held in
 * TAG. The buffer-based BER encoder writes them in reverse order, while the stream, PER and XML
 * encoders write them in field order. Every path except PER decoding reports each field to the
 * context's event dispatcher under its Java field name. XML input goes through a SAX handler that
 * each instance caches and resets on every use.
 */
package com.solnero.asn1j.runtime;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class Asn1XmlCHARACTER_STRING_identification_context_negotiation extends Asn1Type {
    /**
     * Required in buffer-based BER and in PER encoding, which throw Asn1MissingRequiredException
     * while it is null.
     */
    public Asn1Integer presentation_context_id;

    public Asn1ObjectIdentifier transfer_syntax;

    /**
     * Both fields start null, so an instance built this way must be filled or decoded before any
     * encoder runs.
     */
    public Asn1XmlCHARACTER_STRING_identification_context_negotiation() {
        init();
    }

    /**
     * Stores the references given, without checking them for null.
     */
    public Asn1XmlCHARACTER_STRING_identification_context_negotiation(Asn1Integer presentation_context_id_, Asn1ObjectIdentifier transfer_syntax_) {
        presentation_context_id = presentation_context_id_;
        transfer_syntax = transfer_syntax_;
    }

    /**
     * Wraps a plain number and an arc array in new ASN.1 objects.
     */
    public Asn1XmlCHARACTER_STRING_identification_context_negotiation(long presentation_context_id_, int[] transfer_syntax_) {
        presentation_context_id = new Asn1Integer(presentation_context_id_);
        transfer_syntax = new Asn1ObjectIdentifier(transfer_syntax_);
    }

    /**
     * BER and PER decoding call this first, so a reused instance keeps nothing from earlier input.
     */
    public void init() {
        presentation_context_id = null;
        transfer_syntax = null;
    }

    /**
     * A null field matches only a null field; non-null fields compare with their own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Asn1XmlCHARACTER_STRING_identification_context_negotiation)) return false;
        Asn1XmlCHARACTER_STRING_identification_context_negotiation that = (Asn1XmlCHARACTER_STRING_identification_context_negotiation) obj;
        if (presentation_context_id == null) {
            if (that.presentation_context_id != null) return false;
        } else {
            if (!presentation_context_id.equals(that.presentation_context_id)) return false;
        }
        if (transfer_syntax == null) {
            if (that.transfer_syntax != null) return false;
        } else {
            if (!transfer_syntax.equals(that.transfer_syntax)) return false;
        }
        return true;
    }

    /**
     * Null fields are skipped; with field hashes a and b the result is 31*(31+a)+b, and with both
     * null it is 1.
     */
    public int hashCode() {
        int result = 1;
        if (null != presentation_context_id) {
            result = 31 * result + presentation_context_id.hashCode();
        }
        if (null != transfer_syntax) {
            result = 31 * result + transfer_syntax.hashCode();
        }
        return result;
    }

    /**
     * With explicit set, the outer tag is matched here and its length replaces len; otherwise len
     * is the caller's content length.
     */
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, java.io.IOException {
        int elemLen = 0;
        if (explicit) len = matchTag(buffer, TAG);
        init();
        // The context limits element-tag matching to the len bytes of this value.
        Asn1BerDecodeContext lcontext = new Asn1BerDecodeContext(buffer, len);
        IntHolder llen = new IntHolder();
        // Tag [0] must come first; if it is not next, decoding stops with a missing-required error
        // naming the field.
        if (lcontext.matchElemTag((short) 0x80, (short) 0, 0, llen, true)) {
            // The byte count before and after the inner decode gives how many bytes the field
            // used.
            int save = buffer.getByteCount();
            buffer.getContext().eventDispatcher.startElement("presentation_context_id", -1);
            presentation_context_id = new Asn1Integer();
            presentation_context_id.decode(buffer, false, llen.value);
            buffer.getContext().eventDispatcher.endElement("presentation_context_id", -1);
            elemLen = buffer.getByteCount() - save;
            // A mismatch with the declared length is an error, unless that length is -9999, in
            // which case no check is made.
            if (elemLen != llen.value && llen.value != (-9999)) throw new Asn1InvalidLengthException();
        } else {
            throw new Asn1MissingRequiredException(buffer, "presentation_context_id");
        }
        if (lcontext.matchElemTag((short) 0x80, (short) 0, 1, llen, true)) {
            int save = buffer.getByteCount();
            buffer.getContext().eventDispatcher.startElement("transfer_syntax", -1);
            transfer_syntax = new Asn1ObjectIdentifier();
            transfer_syntax.decode(buffer, false, llen.value);
            buffer.getContext().eventDispatcher.endElement("transfer_syntax", -1);
            elemLen = buffer.getByteCount() - save;
            if (elemLen != llen.value && llen.value != (-9999)) throw new Asn1InvalidLengthException();
        } else {
            throw new Asn1MissingRequiredException(buffer, "transfer_syntax");
        }
        // Bytes left over that start with tag [0] or [1] mean a field repeated or out of order,
        // which is reported as a sequence-order error.
        if (!lcontext.expired()) {
            Asn1Tag next = buffer.peekTag();
            if (next.equals((short) 0x80, (short) 0, 0) || next.equals((short) 0x80, (short) 0, 1)) throw new Asn1SeqOrderException();
        }
        // When the outer length came back as -9999, an end-of-contents tag must follow and is
        // consumed here.
        if (explicit && len == -9999) matchTag(buffer, Asn1Tag.EOC);
    }

    /**
     * Each field's content is encoded before its tag and length, because encodeTagAndLength needs
     * the content length; len adds both, so 3 content bytes with a 2-byte header add 5. The
     * explicit wrapper is added last over the summed length.
     */
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        int len = 0;
        if (transfer_syntax != null) {
            buffer.getContext().eventDispatcher.startElement("transfer_syntax", -1);
            int llen = transfer_syntax.encode(buffer, false);
            len += (llen + buffer.encodeTagAndLength((short) 0x80, (short) 0, 1, llen));
            buffer.getContext().eventDispatcher.endElement("transfer_syntax", -1);
        } else {
            throw new Asn1MissingRequiredException("transfer_syntax");
        }
        if (presentation_context_id != null) {
            buffer.getContext().eventDispatcher.startElement("presentation_context_id", -1);
            int llen = presentation_context_id.encode(buffer, false);
            len += (llen + buffer.encodeTagAndLength((short) 0x80, (short) 0, 0, llen));
            buffer.getContext().eventDispatcher.endElement("presentation_context_id", -1);
        } else {
            throw new Asn1MissingRequiredException("presentation_context_id");
        }
        if (explicit) len += buffer.encodeTagAndLength(TAG, len);
        return len;
    }

    /**
     * Writes tags with content in field order and no up-front lengths; with explicit set, TAG
     * opens an indefinite-length value that encodeEOC closes.
     */
    public void encode(Asn1BerOutputStream buffer, boolean explicit) throws Asn1Exception, java.io.IOException {
        if (explicit) buffer.encodeTagAndIndefLen(TAG);
        buffer.getContext().eventDispatcher.startElement("presentation_context_id", -1);
        buffer.encodeTag((short) 0x80, (short) 0, 0);
        presentation_context_id.encode(buffer, false);
        buffer.getContext().eventDispatcher.endElement("presentation_context_id", -1);
        buffer.getContext().eventDispatcher.startElement("transfer_syntax", -1);
        buffer.encodeTag((short) 0x80, (short) 0, 1);
        transfer_syntax.encode(buffer, false);
        buffer.getContext().eventDispatcher.endElement("transfer_syntax", -1);
        if (explicit) buffer.encodeEOC();
    }

    /**
     * Reads the two values back to back with no tags or presence bits, in the same order as the
     * PER encoder writes them.
     */
    public void decode(Asn1PerDecodeBuffer buffer) throws Asn1Exception, java.io.IOException {
        init();
        presentation_context_id = new Asn1Integer();
        presentation_context_id.decode(buffer);
        transfer_syntax = new Asn1ObjectIdentifier();
        transfer_syntax.decode(buffer);
    }

    public void encode(Asn1PerEncodeBuffer buffer) throws Asn1Exception, java.io.IOException {
        if (presentation_context_id != null) {
            buffer.getContext().eventDispatcher.startElement("presentation_context_id", -1);
            presentation_context_id.encode(buffer);
            buffer.getContext().eventDispatcher.endElement("presentation_context_id", -1);
        } else {
            throw new Asn1MissingRequiredException("presentation_context_id");
        }
        if (transfer_syntax != null) {
            buffer.getContext().eventDispatcher.startElement("transfer_syntax", -1);
            transfer_syntax.encode(buffer);
            buffer.getContext().eventDispatcher.endElement("transfer_syntax", -1);
        } else {
            throw new Asn1MissingRequiredException("transfer_syntax");
        }
    }

    /**
     * The string goes to InputSource as a system identifier, so it names a resource for the XML
     * reader to open.
     */
    public void decode(Object decoder, String file) throws Asn1Exception, java.io.IOException {
        parseSource(decoder, new InputSource(file));
    }

    public void decode(Object decoder, java.io.InputStream istream) throws Asn1Exception, java.io.IOException {
        parseSource(decoder, new InputSource(istream));
    }

    /**
     * decoder must be an XMLReader, or the cast throws ClassCastException; any SAXException from
     * parsing is rethrown as Asn1Exception carrying its text.
     */
    private void parseSource(Object decoder, InputSource source) throws Asn1Exception, java.io.IOException {
        XMLReader parser = (XMLReader) decoder;
        try {
            Asn1XerSaxHandler handler = getSaxHandler();
            handler.setXMLElemName(null);
            parser.setContentHandler(handler);
            parser.setErrorHandler(handler);
            parser.parse(source);
        } catch (SAXException ex) {
            throw new Asn1Exception(ex.toString());
        }
    }

    /**
     * The handler is built on first use and reused; init(0) resets it before every parse.
     */
    public Asn1XerSaxHandler getSaxHandler() {
        if (saxHandler == null) {
            saxHandler = new Asn1XmlContextNegotiationSaxHandler(this);
        }
        saxHandler.init(0);
        return saxHandler;
    }

    /**
     * Transient, so a deserialized instance starts with no handler and getSaxHandler creates one
     * again.
     */
    private transient Asn1XerSaxHandler saxHandler = null;

    /**
     * Lets another class in the package install the handler this instance will use and hand it
     * back.
     */
    static Asn1XerSaxHandler setSaxHandler(Asn1XmlCHARACTER_STRING_identification_context_negotiation obj, Asn1XerSaxHandler parser) {
        obj.saxHandler = parser;
        return parser;
    }

    private static final long serialVersionUID = 55L;

    /**
     * Element names use hyphens ("presentation-context-id") while dispatcher events keep the
     * underscore field names; a null elemName falls back to a fixed default.
     */
    public void encode(Asn1XmlEncoder encoder, String elemName, String encType) throws Asn1Exception, java.io.IOException {
        if (elemName == null) elemName = "cHARACTER_STRING_identification_context_negotiation";
        encoder.encodeStartElement(elemName, encType, true);
        encoder.incrLevel();
        encoder.getContext().eventDispatcher.startElement("presentation_context_id", -1);
        presentation_context_id.encode(encoder, "presentation-context-id", encType);
        encoder.getContext().eventDispatcher.endElement("presentation_context_id", -1);
        encoder.getContext().eventDispatcher.startElement("transfer_syntax", -1);
        transfer_syntax.encode(encoder, "transfer-syntax", encType);
        encoder.getContext().eventDispatcher.endElement("transfer_syntax", -1);
        encoder.decrLevel();
        encoder.encodeEndElement(elemName, encType);
    }

    /**
     * Null fields are left out, so an empty instance prints just the name and braces.
     */
    public void print(java.io.PrintStream ps, String name, int indent) {
        indent(ps, indent);
        ps.println(name + " {");
        if (presentation_context_id != null) {
            presentation_context_id.print(ps, "presentation_context_id", indent + 1);
        }
        if (transfer_syntax != null) {
            transfer_syntax.print(ps, "transfer_syntax", indent + 1);
        }
        indent(ps, indent);
        ps.println("}");
    }

    /**
     * Constructed, context-specific tag [3]; used only when encoding or decoding with explicit
     * set.
     */
    public static final Asn1Tag TAG = new Asn1Tag((short) 0x80, (short) 0x20, 3);
}
