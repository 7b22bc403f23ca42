package garteto.ads;

/**
 * One ad TaskFactory loads with a delayed render: the listener the request carries, which is
 * handed the action, and the action that loads the ad when the listener runs it.
 */
public final class RequestSession {
    public final AdEventInterface listener;
    public final Runnable action;

    public RequestSession(final AdEventInterface listener, final Runnable action) {
        this.listener = listener;
        this.action = action;
    }
}
