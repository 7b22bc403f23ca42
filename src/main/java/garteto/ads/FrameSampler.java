package garteto.ads;

/**
 * Samples display frames; DEFAULT samples the main display.
 */
public final class FrameSampler {
    public static final FrameSampler DEFAULT = new FrameSampler();
}
