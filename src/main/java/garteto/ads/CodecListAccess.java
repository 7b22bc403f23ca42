package garteto.ads;

/**
 * Which codec list is asked: all codecs, or only the secure ones.
 */
public final class CodecListAccess {
    public final boolean secure;

    public CodecListAccess(boolean secure) {
        this.secure = secure;
    }
}
