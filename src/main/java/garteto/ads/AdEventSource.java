package garteto.ads;

/**
 * Holds the rewarded ad's listeners that its events are passed on to.
 */
public final class AdEventSource {
    public final AdHost listeners;

    public AdEventSource(AdHost listeners) {
        this.listeners = listeners;
    }
}
