package garteto.ads;

/**
 * The schema an ad request's signals are written with.
 */
public final class SourceWrapper {
    public final NullableHolder source;

    public SourceWrapper(NullableHolder source) {
        this.source = source;
    }
}
