package garteto.ads;

/**
 * Pairs a Settings2 with an AdListener. Both are fixed at construction.
 */
public class RequestHolder {
    public final Settings2 requestConfig;
    public final AdListener sessionState;

    public RequestHolder(Settings2 requestConfig, AdListener sessionState) {
        this.requestConfig = requestConfig;
        this.sessionState = sessionState;
    }
}
