package garteto.ads;

/**
 * What a view module holds when the ad brings nothing of its own.
 */
public final class ViewDefaults {
    /** The video controller holder of an ad without video: it has no controller. */
    public static final VideoControllerHolder emptyController = () -> null;
}
