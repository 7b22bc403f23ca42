package garteto.ads;

/**
 * The module of a signals request that holds the ad format it is for ("BANNER", "NATIVE", ...).
 */
public final class AdFormatHolder {
    public final String format;

    public AdFormatHolder(Builder builder, Object unused) {
        this.format = builder.format;
    }

    /**
     * Collects the format before the holder is built.
     */
    public static final class Builder {
        public String format;
    }
}
