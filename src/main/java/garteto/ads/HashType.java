package garteto.ads;

/** Hash functions a key names, in the order of their wire numbers. */
public enum HashType {
    UNKNOWN_HASH,
    SHA1,
    SHA384,
    SHA256,
    SHA512,
}
