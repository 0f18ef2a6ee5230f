package tr.gov.norverix.uekae.esya.asn.x509;

/**
 * Holds the key that the types of this package hand to setKey. The code hides it and none is
 * shipped, so the field holds no key.
 */
final class b {
    static final byte[] a = {};
}
