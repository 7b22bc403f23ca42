package garteto.ads;

/**
 * Passes an ad view's refresh events on to its manager.
 */
public final class ForwardingAdListener {
    public final AdViewManager owner;

    public ForwardingAdListener(AdViewManager owner) {
        this.owner = owner;
    }
}
