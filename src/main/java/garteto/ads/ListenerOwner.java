package garteto.ads;

/**
 * Holds the listener a deferred task checks for when it runs.
 */
public final class ListenerOwner {
    public Object listener;
}
