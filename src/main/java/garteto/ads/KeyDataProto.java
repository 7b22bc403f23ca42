package garteto.ads;

/** Key data: what kind of key material a key type holds. */
public final class KeyDataProto {

    public enum MaterialType {
        UNKNOWN_KEYMATERIAL,
        SYMMETRIC,
        ASYMMETRIC_PRIVATE,
        ASYMMETRIC_PUBLIC,
        REMOTE,
    }
}
