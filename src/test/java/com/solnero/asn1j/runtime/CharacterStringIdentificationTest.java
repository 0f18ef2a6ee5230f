/*
 * Checks that the two CHARACTER STRING identification alternatives, context-negotiation and
 * syntaxes, survive BER in definite and indefinite form, PER and XER. It also checks that
 * malformed input raises the expected exception types. The shared fixtures cn and sy are encoded,
 * decoded back and compared with equals, and fixed hex strings pin the exact octets. Further cases
 * check the octets of primitive types, XML indentation and xsi attributes, print output, and the
 * named events fired while decoding.
 */
package com.solnero.asn1j.runtime;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import javax.xml.parsers.SAXParserFactory;
import org.junit.Test;
import org.xml.sax.XMLReader;

public class CharacterStringIdentificationTest {
    static final HexFormat HEX = HexFormat.of();
    static final int[] OID = {1, 2, 840, 10008, 1, 2};
    final Asn1XmlCHARACTER_STRING_identification_context_negotiation cn = new Asn1XmlCHARACTER_STRING_identification_context_negotiation(5, OID);
    /**
     * sy pairs abstract 2.999.3 with the same transfer OID as cn. The first two arcs of 2.999.3
     * combine to 2*40+999 = 1079, which needs two base-128 octets.
     */
    final Asn1XmlCHARACTER_STRING_identification_syntaxes sy = new Asn1XmlCHARACTER_STRING_identification_syntaxes(new int[] {2, 999, 3}, OID);

    /**
     * Encodes with the outer tag and copies out only the written octets.
     */
    static byte[] ber(Asn1Type value) throws Exception {
        Asn1BerEncodeBuffer buffer = new Asn1BerEncodeBuffer();
        value.encode(buffer, true);
        return buffer.getMsgCopy();
    }

    /**
     * Decodes with explicit true so the outer tag is checked, and returns the same object so calls
     * can be chained.
     */
    static <T extends Asn1Type> T fromBer(T value, String hex) throws Exception {
        value.decode(new Asn1BerDecodeBuffer(HEX.parseHex(hex)), true, 0);
        return value;
    }

    static XMLReader reader() throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newSAXParser().getXMLReader();
    }

    @Test
    public void berDefiniteRoundTrip() throws Exception {
        // a3 0c is constructed context [3] with 12 content octets: 80 01 05 for the id, then 81 07
        // and seven OID octets. In these, 840 = 6*128+72 gives 86 48 and 10008 = 78*128+24 gives
        // ce 18.
        assertEquals("a30c80010581072a8648ce180102", HEX.formatHex(ber(cn)));
        assertEquals(cn, fromBer(new Asn1XmlCHARACTER_STRING_identification_context_negotiation(), "a30c80010581072a8648ce180102"));
        // sy uses outer tag a0; its abstract field 80 03 88 37 03 carries 1079 = 8*128+55 as 88
        // 37.
        assertEquals("a00e800388370381072a8648ce180102", HEX.formatHex(ber(sy)));
        assertEquals(sy, fromBer(new Asn1XmlCHARACTER_STRING_identification_syntaxes(), "a00e800388370381072a8648ce180102"));
    }

    @Test
    public void berErrors() throws Exception {
        Asn1XmlCHARACTER_STRING_identification_context_negotiation value = new Asn1XmlCHARACTER_STRING_identification_context_negotiation();
        // Each case breaks one rule, in order: encoding with no transfer syntax; input with only
        // [0]; input with only [1]; a second [1] after both fields; an outer length of 4 that
        // falls short of the five field octets, with an empty integer; and a wrong outer tag [2].
        assertThrows(Asn1MissingRequiredException.class, () -> ber(new Asn1XmlCHARACTER_STRING_identification_context_negotiation(new Asn1Integer(1), null)));
        assertThrows(Asn1MissingRequiredException.class, () -> fromBer(value, "a303800105"));
        assertThrows(Asn1MissingRequiredException.class, () -> fromBer(value, "a30381012a"));
        assertThrows(Asn1SeqOrderException.class, () -> fromBer(value, "a30b8001058101 2a 8103 2a0304".replace(" ", "")));
        assertThrows(Asn1InvalidLengthException.class, () -> fromBer(value, "a304800081012a"));
        assertThrows(Asn1Exception.class, () -> fromBer(value, "a2038001058101 2a".replace(" ", "")));
    }

    @Test
    public void berIndefiniteRoundTrip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Asn1BerOutputStream writes the indefinite form, length octet 80 after a3 and two zero
        // octets at the end, and decode must accept that form too.
        cn.encode(new Asn1BerOutputStream(out), true);
        assertEquals("a38080010581072a8648ce1801020000", HEX.formatHex(out.toByteArray()));
        assertEquals(cn, fromBer(new Asn1XmlCHARACTER_STRING_identification_context_negotiation(), HEX.formatHex(out.toByteArray())));
        out.reset();
        sy.encode(new Asn1BerOutputStream(out), true);
        assertEquals(sy, fromBer(new Asn1XmlCHARACTER_STRING_identification_syntaxes(), HEX.formatHex(out.toByteArray())));
    }

    @Test
    public void perRoundTrip() throws Exception {
        Asn1PerEncodeBuffer buffer = new Asn1PerEncodeBuffer();
        cn.encode(buffer);
        // The PER form carries each field as a length octet followed by its contents: 01 05 for
        // the id, then 07 and the OID octets.
        assertEquals("0105072a8648ce180102", HEX.formatHex(buffer.getMsgCopy()));
        Asn1XmlCHARACTER_STRING_identification_context_negotiation cnBack = new Asn1XmlCHARACTER_STRING_identification_context_negotiation();
        cnBack.decode(new Asn1PerDecodeBuffer(buffer.getMsgCopy()));
        assertEquals(cn, cnBack);
        buffer = new Asn1PerEncodeBuffer();
        sy.encode(buffer);
        Asn1XmlCHARACTER_STRING_identification_syntaxes syBack = new Asn1XmlCHARACTER_STRING_identification_syntaxes();
        syBack.decode(new Asn1PerDecodeBuffer(buffer.getMsgCopy()));
        assertEquals(sy, syBack);
        // PER encode must also refuse a syntaxes value with no transfer.
        assertThrows(Asn1MissingRequiredException.class, () -> new Asn1XmlCHARACTER_STRING_identification_syntaxes(new Asn1ObjectIdentifier(OID), null).encode(new Asn1PerEncodeBuffer()));
    }

    /** Contents octets of the primitives: fewest two's-complement octets, base-128 arcs, long tags and lengths. */
    @Test
    public void primitiveEncodings() throws Exception {
        // 128 needs a leading 00 so that its top bit does not read as a sign; -129 is ff 7f.
        // Long.MIN_VALUE must survive a full round trip.
        assertEquals("02020080", HEX.formatHex(ber(new Asn1Integer(128))));
        assertEquals("0202ff7f", HEX.formatHex(ber(new Asn1Integer(-129))));
        assertEquals(Long.MIN_VALUE, fromBer(new Asn1Integer(), HEX.formatHex(ber(new Asn1Integer(Long.MIN_VALUE)))).value);
        assertEquals("0603883703", HEX.formatHex(ber(new Asn1ObjectIdentifier(new int[] {2, 999, 3}))));
        Asn1BerEncodeBuffer buffer = new Asn1BerEncodeBuffer();
        // Application (0x40) constructed (0x20) tag 200 is above 30, so the first octet is 7f and
        // 200 = 1*128+72 follows as 81 48. Length 300 is above 127, so 82 01 2c follows, six
        // octets in all.
        assertEquals(6, buffer.encodeTagAndLength((short) 0x40, (short) 0x20, 200, 300));
        assertEquals("7f814882012c", HEX.formatHex(buffer.getMsgCopy()));
        Asn1BerDecodeBuffer in = new Asn1BerDecodeBuffer(buffer.getMsgCopy());
        assertTrue(in.decodeTag().equals((short) 0x40, (short) 0x20, 200));
        assertEquals(300, in.decodeLength());
    }

    @Test
    public void xmlRoundTrip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With a null name the outer element gets a name beginning cHARACTER, and each field sits
        // on its own line indented two spaces.
        cn.encode(new Asn1XmlOutputStream(out), null, null);
        assertTrue(out.toString().contains("\n  <presentation-context-id>5</presentation-context-id>\n  <transfer-syntax>1.2.840.10008.1.2</transfer-syntax>\n</cHARACTER"));
        Asn1XmlCHARACTER_STRING_identification_context_negotiation cnBack = new Asn1XmlCHARACTER_STRING_identification_context_negotiation();
        cnBack.decode(reader(), new ByteArrayInputStream(out.toByteArray()));
        assertEquals(cn, cnBack);
        out.reset();
        sy.encode(new Asn1XmlOutputStream(out), "syntaxes", null);
        File file = File.createTempFile("syntaxes", ".xml");
        file.deleteOnExit();
        Files.write(file.toPath(), out.toByteArray());
        Asn1XmlCHARACTER_STRING_identification_syntaxes syBack = new Asn1XmlCHARACTER_STRING_identification_syntaxes();
        // The second value is decoded from a file URI rather than a stream, so both reader entry
        // points are covered.
        syBack.decode(reader(), file.toURI().toString());
        assertEquals(sy, syBack);
    }

    @Test
    public void xmlDecodeErrors() throws Exception {
        Asn1XmlCHARACTER_STRING_identification_syntaxes value = new Asn1XmlCHARACTER_STRING_identification_syntaxes();
        // A third field element must be reported as unexpected, and a missing transfer as a
        // missing required element; both are checked through the message text.
        String extra = "<s><abstract>1.2</abstract><transfer>1.3</transfer><transfer>1.3</transfer></s>";
        Asn1Exception ex = assertThrows(Asn1Exception.class, () -> value.decode(reader(), new ByteArrayInputStream(extra.getBytes())));
        assertTrue(ex.getMessage(), ex.getMessage().contains("Asn1XmlSaxUnexpElemExc"));
        String missing = "<s><abstract>1.2</abstract></s>";
        ex = assertThrows(Asn1Exception.class, () -> value.decode(reader(), new ByteArrayInputStream(missing.getBytes())));
        assertTrue(ex.getMessage(), ex.getMessage().contains("Asn1XmlSaxMisReqElemExc"));
    }

    @Test
    public void xsiAttrsOnOuterElement() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Asn1XmlOutputStream encoder = new Asn1XmlOutputStream(out);
        Asn1XmlXSIAttrs attrs = new Asn1XmlXSIAttrs();
        attrs.setNoNSSchemaLoc("cn.xsd");
        attrs.setXSIType("t");
        // xsi attributes appear only on the first element written, and only when set; a fresh
        // stream with none set writes no xsi text.
        encoder.setXSIAttrs(attrs);
        cn.encode(encoder, "cn", null);
        assertTrue(out.toString().contains("\n<cn xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"cn.xsd\" xsi:type=\"t\">\n"));
        out.reset();
        cn.encode(new Asn1XmlOutputStream(out), "cn", null);
        assertFalse(out.toString().contains("xsi"));
    }

    @Test
    public void printIndentsFields() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // print indents three spaces per level, so level 1 starts at three spaces and its fields
        // at six. Carriage returns are stripped so the check holds with either line separator.
        cn.print(new PrintStream(out, true), "cn", 1);
        sy.print(new PrintStream(out, true), "sy", 0);
        assertEquals("   cn {\n      presentation_context_id = 5\n      transfer_syntax = { 1 2 840 10008 1 2 }\n   }\n"
                + "sy {\n   abstract_ = { 2 999 3 }\n   transfer = { 1 2 840 10008 1 2 }\n}\n", out.toString().replace("\r", ""));
    }

    @Test
    public void handlerHearsFieldEvents() throws Exception {
        List<String> heard = new ArrayList<>();
        Asn1BerDecodeBuffer buffer = new Asn1BerDecodeBuffer(ber(sy));
        // A handler registered on the decode buffer's context hears a start and an end for each
        // field, in field order and under the Java field names.
        buffer.getContext().eventDispatcher.addEventHandler(new Asn1NamedEventHandler() {
            public void startElement(String name, int index) { heard.add("<" + name); }
            public void endElement(String name, int index) { heard.add(name + ">"); }
        });
        new Asn1XmlCHARACTER_STRING_identification_syntaxes().decode(buffer, true, 0);
        assertEquals(List.of("<abstract_", "abstract_>", "<transfer", "transfer>"), heard);
    }
}
