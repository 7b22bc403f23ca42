package garteto.ads;

/**
 * Pairs a AdLoaderCallbacks with an AdListener. Both are fixed at construction.
 */
public class RequestHolder {
    public final AdLoaderCallbacks requestConfig;
    public final AdListener sessionState;

    public RequestHolder(AdLoaderCallbacks requestConfig, AdListener sessionState) {
        this.requestConfig = requestConfig;
        this.sessionState = sessionState;
    }
}
