package garteto.ads;

/** Encodings of an elliptic curve point, in the order of their wire numbers. */
public enum PointFormat {
    UNKNOWN_FORMAT,
    UNCOMPRESSED,
    COMPRESSED,
    DO_NOT_USE_CRUNCHY_UNCOMPRESSED,
}
