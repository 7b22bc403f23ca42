package garteto.ads;

/**
 * Holds the delegate a deferred task needs when it runs.
 */
public final class DeferredOwner {
    public Object delegate;
}
