package garteto.adapi;

/**
 * The video options of a native ad request: optionA starts the video muted; optionB (custom
 * controls) and optionC (click to expand) have no builder setting and stay off.
 */
public final class PlaybackOptions {
    public final boolean optionA;
    public final boolean optionB;
    public final boolean optionC;

    /**
     * The second argument is not read.
     */
    public PlaybackOptions(Builder builder, Object unused) {
        this.optionA = builder.enabled;
        this.optionB = false;
        this.optionC = false;
    }

    public static final class Builder {
        /** Start muted; on unless turned off. */
        public boolean enabled = true;
    }
}
