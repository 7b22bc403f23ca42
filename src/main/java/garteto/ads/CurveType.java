package garteto.ads;

/** Elliptic curves a key names, in the order of their wire numbers. */
public enum CurveType {
    UNKNOWN_CURVE,
    NIST_P256,
    NIST_P384,
    NIST_P521,
}
