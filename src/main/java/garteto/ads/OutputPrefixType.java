package garteto.ads;

/** What a key's ciphertexts and tags start with: TINK puts a version byte and the key id first. */
public enum OutputPrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY,
}
