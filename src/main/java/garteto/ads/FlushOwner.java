package garteto.ads;

/**
 * The owner of an ad video view's listener; its tasks read the listener when they run.
 */
public class FlushOwner {
    public AdViewListener listener;
}
