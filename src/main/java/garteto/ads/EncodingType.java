package garteto.ads;

/** How an ECDSA signature is encoded: the fixed-size r || s of IEEE P1363, or DER. */
public enum EncodingType {
    IEEE_P1363,
    DER,
}
