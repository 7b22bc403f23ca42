package garteto.ads;

/** NIST elliptic curves. */
public enum NistCurve {
    NIST_P256,
    NIST_P384,
    NIST_P521,
}
