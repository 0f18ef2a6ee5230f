/*
 * Builds a FreshestCRL with one distribution point named by a URI, BER-encodes it, prints the hex,
 * decodes it into a new object and reads the URI back through the decoded fields. It then
 * BER-encodes a context_negotiation value and also writes it as XML. That value is decoded twice
 * into one object, first from the BER octets and then from the XML, and each result is printed.
 */
import com.solnero.asn1j.runtime.*;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HexFormat;
import javax.xml.parsers.SAXParserFactory;
import tr.gov.norverix.uekae.esya.asn.x509.*;

/** Encodes a FreshestCRL to BER and a context_negotiation value to BER and XML, then decodes them. */
public class Example {
    public static void main(String[] args) throws Exception {
        GeneralName uri = new GeneralName(GeneralName._UNIFORMRESOURCEIDENTIFIER, new Asn1IA5String("http://crl.example/ca.crl"));
        DistributionPointName name = new DistributionPointName(new GeneralNames(new GeneralName[] {uri}));
        Asn1BerEncodeBuffer ber = new Asn1BerEncodeBuffer();
        // With true the outer tag and length are written as well, which the explicit decode below
        // reads first.
        new FreshestCRL(new DistributionPoint[] {new DistributionPoint(name, null, null)}).encode(ber, true);
        System.out.println("FreshestCRL BER: " + HexFormat.of().formatHex(ber.getMsgCopy()));
        FreshestCRL crl = new FreshestCRL();
        crl.decode(new Asn1BerDecodeBuffer(ber.getMsgCopy()), true, 0);
        GeneralName decoded = crl.elements[0].distributionPoint.fullName.elements[0];
        System.out.println("decoded URI: " + ((Asn1IA5String) decoded.getElement()).value);

        Asn1XmlCHARACTER_STRING_identification_context_negotiation value =
                new Asn1XmlCHARACTER_STRING_identification_context_negotiation(5, new int[] {1, 2, 840, 10008, 1, 2});
        // A new buffer is needed because an encode buffer only adds octets at the front, so
        // reusing it would put this value ahead of the FreshestCRL octets.
        ber = new Asn1BerEncodeBuffer();
        value.encode(ber, true);
        System.out.println("context_negotiation BER: " + HexFormat.of().formatHex(ber.getMsgCopy()));
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        value.encode(new Asn1XmlOutputStream(xml), null, null);
        System.out.print(xml);
        Asn1XmlCHARACTER_STRING_identification_context_negotiation back = new Asn1XmlCHARACTER_STRING_identification_context_negotiation();
        back.decode(new Asn1BerDecodeBuffer(ber.getMsgCopy()), true, 0);
        back.print(System.out, "from BER", 0);
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // With namespaces on, the parser fills localName, which Asn1XerSaxHandler uses first; it
        // falls back to qName only when localName is empty.
        factory.setNamespaceAware(true);
        back.decode(factory.newSAXParser().getXMLReader(), new ByteArrayInputStream(xml.toByteArray()));
        back.print(System.out, "from XML", 0);
    }
}
