/*
 * Pins the BER octets of several ESYA and X.509 extension types and decodes them back. A BOOLEAN,
 * a wide INTEGER, a list of GeneralName, a list of DistributionPoint and three SET types with
 * printable and teletex strings are each encoded against fixed hex. They are decoded into fresh or
 * prefilled objects. Unsupported alternatives, repeated fields and misordered fields must raise
 * exceptions.
 */
package tr.gov.norverix.uekae.esya.asn.x509;

import static org.junit.Assert.*;

import com.solnero.asn1j.runtime.*;
import java.math.BigInteger;
import java.util.HexFormat;
import org.junit.Test;
import tr.gov.norverix.uekae.esya.asn.esya.ESYATekIstekHatadaTumIstekGeriAl;

public class EsyaTypesTest {
    static final HexFormat HEX = HexFormat.of();

    static String ber(Asn1Type value) throws Exception {
        Asn1BerEncodeBuffer buffer = new Asn1BerEncodeBuffer();
        value.encode(buffer, true);
        return HEX.formatHex(buffer.getMsgCopy());
    }

    static <T extends Asn1Type> T fromBer(T value, String hex) throws Exception {
        value.decode(new Asn1BerDecodeBuffer(HEX.parseHex(hex)), true, 0);
        return value;
    }

    /**
     * Builds an IA5String alternative. choiceId is the tag number plus one, e.g. _DNSNAME is 3 for
     * tag [2].
     */
    static GeneralName name(int choiceId, String text) {
        return new GeneralName(choiceId, new Asn1IA5String(text));
    }

    @Test
    public void booleanRoundTrip() throws Exception {
        assertEquals("0101ff", ber(new ESYATekIstekHatadaTumIstekGeriAl(true)));
        assertTrue(fromBer(new ESYATekIstekHatadaTumIstekGeriAl(), "0101ff").value);
        // Decoding FALSE into an object built with true must overwrite the old value.
        assertFalse(fromBer(new ESYATekIstekHatadaTumIstekGeriAl(true), ber(new ESYATekIstekHatadaTumIstekGeriAl(false))).value);
    }

    @Test
    public void baseCRLNumberRoundTrip() throws Exception {
        // 4660 in decimal and 1234 in radix 16 are the same value, 0x1234.
        assertEquals("02021234", ber(new BaseCRLNumber("4660")));
        assertEquals("02021234", ber(new BaseCRLNumber("1234", 16)));
        BigInteger wide = BigInteger.ONE.shiftLeft(70).negate();
        // -2^70 needs nine octets. 2^70 is 40 followed by eight zero octets, and its negation is
        // c0 followed by the same zeros.
        assertEquals("0209c0" + "00".repeat(8), ber(new BaseCRLNumber(wide)));
        assertEquals(wide, fromBer(new BaseCRLNumber(), ber(new BaseCRLNumber(wide))).value);
    }

    @Test
    public void certificateIssuerRoundTrip() throws Exception {
        CertificateIssuer issuer = new CertificateIssuer(new GeneralName[] {name(GeneralName._DNSNAME, "ca.example"),
                new GeneralName(GeneralName._REGISTEREDID, new Asn1ObjectIdentifier(new int[] {1, 3, 6}))});
        String der = ber(issuer);
        // 82 0a carries the ten-octet dNSName under implicit [2]. 88 02 2b 06 is registeredID [8],
        // with 1.3.6 packed as 40*1+3 = 43 = 2b, then 06.
        assertEquals("3010820a63612e6578616d706c6588022b06", der);
        GeneralName[] back = fromBer(new CertificateIssuer(), der).elements;
        assertEquals(GeneralName._DNSNAME, back[0].getChoiceID());
        assertEquals("ca.example", ((Asn1IA5String) back[0].getElement()).value);
        assertEquals(new Asn1ObjectIdentifier(new int[] {1, 3, 6}), back[1].getElement());
        // Tag [7] has no alternative here, so the error message must name it.
        Asn1Exception ex = assertThrows(Asn1Exception.class, () -> fromBer(new CertificateIssuer(), "3003870100"));
        assertTrue(ex.getMessage(), ex.getMessage().contains("[7]"));
    }

    @Test
    public void freshestCRLRoundTrip() throws Exception {
        DistributionPoint byUri = new DistributionPoint(new DistributionPointName(
                new GeneralNames(new GeneralName[] {name(GeneralName._UNIFORMRESOURCEIDENTIFIER, "http://c/x.crl")})), null, null);
        DistributionPoint byIssuer = new DistributionPoint(null, new Asn1BitString(2, new byte[] {(byte) 0x40}),
                new GeneralNames(new GeneralName[] {name(GeneralName._RFC822NAME, "a@b")}));
        String der = ber(new FreshestCRL(new DistributionPoint[] {byUri, byIssuer}));
        // The first point nests a0 12 a0 10: the explicit [0] around the choice, then fullName's
        // own [0]. The second point holds reasons 81 02 06 40 and cRLIssuer a2 05 with rfc822Name
        // 81 03.
        assertEquals("3023" + "3014a012a010860e687474703a2f2f632f782e63726c" + "300b81020640a2058103614062", der);
        DistributionPoint[] back = fromBer(new FreshestCRL(), der).elements;
        assertEquals("http://c/x.crl", ((Asn1IA5String) back[0].distributionPoint.fullName.elements[0].getElement()).value);
        assertNull(back[0].reasons);
        assertEquals(2, back[1].reasons.numbits);
        assertEquals("a@b", ((Asn1IA5String) back[1].cRLIssuer.elements[0].getElement()).value);
        // This input has two [1] fields. The second is still unread after [2] fails to match, so
        // decode reports a sequence order error.
        assertThrows(Asn1SeqOrderException.class, () -> fromBer(new FreshestCRL(), "3008" + "3006810106810106"));
    }

    @Test
    public void pdsParameterRoundTrip() throws Exception {
        assertEquals("3106130141140154", ber(new PostOfficeBoxAddress("A", "T")));
        // The SET's members arrive in reverse tag order here and must still decode.
        PosteRestanteAddress reordered = fromBer(new PosteRestanteAddress(), "3106140154130141");
        assertEquals("A", reordered.printable_string.value);
        assertEquals("T", reordered.teletex_string.value);
        ExtensionPhysicalDeliveryAddressComponents teletexOnly = new ExtensionPhysicalDeliveryAddressComponents(null, "\u00fc");
        // The single character is written as one TeletexString octet, fc.
        assertEquals("31031401fc", ber(teletexOnly));
        // Decode clears the fields, so the prefilled printable string is gone afterwards.
        assertNull(fromBer(new ExtensionPhysicalDeliveryAddressComponents("x", null), "31031401fc").printable_string);
        assertEquals("\u00fc", fromBer(new ExtensionPhysicalDeliveryAddressComponents(), "31031401fc").teletex_string.value);
        // A repeated PrintableString must be rejected.
        assertThrows(Asn1Exception.class, () -> fromBer(new PostOfficeBoxAddress(), "3106130141130142"));
    }
}
