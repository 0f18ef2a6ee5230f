/*
 * Holds two required object identifiers, abstract_ and transfer, and moves them between Java
 * objects and BER, PER and XML, with a plain-text print as well. In BER they sit under
 * context-specific tags [0] and [1], and TAG, the constructed context tag [0], wraps them when
 * explicit tagging is asked for. The buffer-based BER encoder emits transfer before abstract_; the
 * stream, PER and XML encoders emit abstract_ first. Every path except PER decoding brackets each
 * field with dispatcher start and end events. XML decoding runs an XMLReader with a per-instance
 * SAX handler that is reset before each parse.
 */
package com.solnero.asn1j.runtime;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class Asn1XmlCHARACTER_STRING_identification_syntaxes extends Asn1Type {
    /**
     * The trailing underscore keeps the Java keyword abstract from being used as a field name; in
     * XML it is written as "abstract".
     */
    public Asn1ObjectIdentifier abstract_;

    public Asn1ObjectIdentifier transfer;

    /**
     * Fields start null; encoding before they are set fails.
     */
    public Asn1XmlCHARACTER_STRING_identification_syntaxes() {
        init();
    }

    /**
     * Keeps the given objects as they are, null included.
     */
    public Asn1XmlCHARACTER_STRING_identification_syntaxes(Asn1ObjectIdentifier abstract_1, Asn1ObjectIdentifier transfer_) {
        abstract_ = abstract_1;
        transfer = transfer_;
    }

    /**
     * Builds each identifier from its arc array.
     */
    public Asn1XmlCHARACTER_STRING_identification_syntaxes(int[] abstract_1, int[] transfer_) {
        abstract_ = new Asn1ObjectIdentifier(abstract_1);
        transfer = new Asn1ObjectIdentifier(transfer_);
    }

    /**
     * Decoders reset the instance here first, so a failed decode leaves nulls rather than old
     * values.
     */
    public void init() {
        abstract_ = null;
        transfer = null;
    }

    /**
     * Two nulls count as equal; otherwise field equals decides.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Asn1XmlCHARACTER_STRING_identification_syntaxes)) return false;
        Asn1XmlCHARACTER_STRING_identification_syntaxes that = (Asn1XmlCHARACTER_STRING_identification_syntaxes) obj;
        if (abstract_ == null) {
            if (that.abstract_ != null) return false;
        } else {
            if (!abstract_.equals(that.abstract_)) return false;
        }
        if (transfer == null) {
            if (that.transfer != null) return false;
        } else {
            if (!transfer.equals(that.transfer)) return false;
        }
        return true;
    }

    /**
     * Skips null fields; with hashes a and b the result is 961+31a+b.
     */
    public int hashCode() {
        int result = 1;
        if (null != abstract_) {
            result = 31 * result + abstract_.hashCode();
        }
        if (null != transfer) {
            result = 31 * result + transfer.hashCode();
        }
        return result;
    }

    /**
     * When explicit, matchTag reads TAG and returns the content length, which then bounds the
     * nested context.
     */
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len) throws Asn1Exception, java.io.IOException {
        int elemLen = 0;
        if (explicit) len = matchTag(buffer, TAG);
        init();
        Asn1BerDecodeContext lcontext = new Asn1BerDecodeContext(buffer, len);
        IntHolder llen = new IntHolder();
        // abstract_ under tag [0] is required and must precede transfer.
        if (lcontext.matchElemTag((short) 0x80, (short) 0, 0, llen, true)) {
            int save = buffer.getByteCount();
            buffer.getContext().eventDispatcher.startElement("abstract_", -1);
            abstract_ = new Asn1ObjectIdentifier();
            abstract_.decode(buffer, false, llen.value);
            buffer.getContext().eventDispatcher.endElement("abstract_", -1);
            // Bytes consumed are measured against the declared element length.
            elemLen = buffer.getByteCount() - save;
            // The length check is skipped when the element length is -9999.
            if (elemLen != llen.value && llen.value != (-9999)) throw new Asn1InvalidLengthException();
        } else {
            throw new Asn1MissingRequiredException(buffer, "abstract_");
        }
        if (lcontext.matchElemTag((short) 0x80, (short) 0, 1, llen, true)) {
            int save = buffer.getByteCount();
            buffer.getContext().eventDispatcher.startElement("transfer", -1);
            transfer = new Asn1ObjectIdentifier();
            transfer.decode(buffer, false, llen.value);
            buffer.getContext().eventDispatcher.endElement("transfer", -1);
            elemLen = buffer.getByteCount() - save;
            if (elemLen != llen.value && llen.value != (-9999)) throw new Asn1InvalidLengthException();
        } else {
            throw new Asn1MissingRequiredException(buffer, "transfer");
        }
        // Another [0] or [1] tag still inside the value means fields out of order.
        if (!lcontext.expired()) {
            Asn1Tag next = buffer.peekTag();
            if (next.equals((short) 0x80, (short) 0, 0) || next.equals((short) 0x80, (short) 0, 1)) throw new Asn1SeqOrderException();
        }
        // An outer length of -9999 requires an end-of-contents tag after the fields.
        if (explicit && len == -9999) matchTag(buffer, Asn1Tag.EOC);
    }

    /**
     * Content is encoded before its tag and length, since the header needs the content length;
     * returns the total bytes written, e.g. 10 and 12 content bytes with 2-byte headers give 26
     * before any explicit wrapper.
     */
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        int len = 0;
        if (transfer != null) {
            buffer.getContext().eventDispatcher.startElement("transfer", -1);
            int llen = transfer.encode(buffer, false);
            len += (llen + buffer.encodeTagAndLength((short) 0x80, (short) 0, 1, llen));
            buffer.getContext().eventDispatcher.endElement("transfer", -1);
        } else {
            throw new Asn1MissingRequiredException("transfer");
        }
        if (abstract_ != null) {
            buffer.getContext().eventDispatcher.startElement("abstract_", -1);
            int llen = abstract_.encode(buffer, false);
            len += (llen + buffer.encodeTagAndLength((short) 0x80, (short) 0, 0, llen));
            buffer.getContext().eventDispatcher.endElement("abstract_", -1);
        } else {
            throw new Asn1MissingRequiredException("abstract_");
        }
        if (explicit) len += buffer.encodeTagAndLength(TAG, len);
        return len;
    }

    /**
     * Fields go out in declaration order with tags only; explicit tagging uses an indefinite
     * length closed by end-of-contents.
     */
    public void encode(Asn1BerOutputStream buffer, boolean explicit) throws Asn1Exception, java.io.IOException {
        if (explicit) buffer.encodeTagAndIndefLen(TAG);
        buffer.getContext().eventDispatcher.startElement("abstract_", -1);
        buffer.encodeTag((short) 0x80, (short) 0, 0);
        abstract_.encode(buffer, false);
        buffer.getContext().eventDispatcher.endElement("abstract_", -1);
        buffer.getContext().eventDispatcher.startElement("transfer", -1);
        buffer.encodeTag((short) 0x80, (short) 0, 1);
        transfer.encode(buffer, false);
        buffer.getContext().eventDispatcher.endElement("transfer", -1);
        if (explicit) buffer.encodeEOC();
    }

    /**
     * The two identifiers are read in sequence with no tags.
     */
    public void decode(Asn1PerDecodeBuffer buffer) throws Asn1Exception, java.io.IOException {
        init();
        abstract_ = new Asn1ObjectIdentifier();
        abstract_.decode(buffer);
        transfer = new Asn1ObjectIdentifier();
        transfer.decode(buffer);
    }

    /**
     * Writes in the same order the PER decoder reads, throwing when either field is null.
     */
    public void encode(Asn1PerEncodeBuffer buffer) throws Asn1Exception, java.io.IOException {
        if (abstract_ != null) {
            buffer.getContext().eventDispatcher.startElement("abstract_", -1);
            abstract_.encode(buffer);
            buffer.getContext().eventDispatcher.endElement("abstract_", -1);
        } else {
            throw new Asn1MissingRequiredException("abstract_");
        }
        if (transfer != null) {
            buffer.getContext().eventDispatcher.startElement("transfer", -1);
            transfer.encode(buffer);
            buffer.getContext().eventDispatcher.endElement("transfer", -1);
        } else {
            throw new Asn1MissingRequiredException("transfer");
        }
    }

    /**
     * The string is treated by InputSource as a system identifier.
     */
    public void decode(Object decoder, String file) throws Asn1Exception, java.io.IOException {
        parseSource(decoder, new InputSource(file));
    }

    public void decode(Object decoder, java.io.InputStream istream) throws Asn1Exception, java.io.IOException {
        parseSource(decoder, new InputSource(istream));
    }

    /**
     * The decoder argument is cast to XMLReader; a SAXException becomes Asn1Exception with the
     * exception's text.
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
     * Lazily created, kept for reuse and reset with init(0) on each call.
     */
    public Asn1XerSaxHandler getSaxHandler() {
        if (saxHandler == null) {
            saxHandler = new Asn1XmlSyntaxesSaxHandler(this);
        }
        saxHandler.init(0);
        return saxHandler;
    }

    /**
     * Not serialized; recreated on demand.
     */
    private transient Asn1XerSaxHandler saxHandler = null;

    /**
     * Package hook for setting the handler of a given instance; returns the handler passed in.
     */
    static Asn1XerSaxHandler setSaxHandler(Asn1XmlCHARACTER_STRING_identification_syntaxes obj, Asn1XerSaxHandler parser) {
        obj.saxHandler = parser;
        return parser;
    }

    private static final long serialVersionUID = 55L;

    /**
     * Null elemName selects a default element name; children are written one nesting level deeper.
     */
    public void encode(Asn1XmlEncoder encoder, String elemName, String encType) throws Asn1Exception, java.io.IOException {
        if (elemName == null) elemName = "cHARACTER_STRING_identification_syntaxes";
        encoder.encodeStartElement(elemName, encType, true);
        encoder.incrLevel();
        encoder.getContext().eventDispatcher.startElement("abstract_", -1);
        abstract_.encode(encoder, "abstract", encType);
        encoder.getContext().eventDispatcher.endElement("abstract_", -1);
        encoder.getContext().eventDispatcher.startElement("transfer", -1);
        transfer.encode(encoder, "transfer", encType);
        encoder.getContext().eventDispatcher.endElement("transfer", -1);
        encoder.decrLevel();
        encoder.encodeEndElement(elemName, encType);
    }

    /**
     * Only non-null fields are printed, one level deeper than the braces.
     */
    public void print(java.io.PrintStream ps, String name, int indent) {
        indent(ps, indent);
        ps.println(name + " {");
        if (abstract_ != null) {
            abstract_.print(ps, "abstract_", indent + 1);
        }
        if (transfer != null) {
            transfer.print(ps, "transfer", indent + 1);
        }
        indent(ps, indent);
        ps.println("}");
    }

    /**
     * Constructed context-specific tag [0]; applied only with explicit set.
     */
    public static final Asn1Tag TAG = new Asn1Tag((short) 0x80, (short) 0x20, 0);
}
