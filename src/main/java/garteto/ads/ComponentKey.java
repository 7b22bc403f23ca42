package garteto.ads;

/** The stages of an ad request that providers and request pings are keyed by. */
public enum ComponentKey {
    SIGNALS,
    RENDERER,
}
