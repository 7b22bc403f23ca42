package garteto.ads;

/**
 * What a RefreshHandler works for: it answers whether an id is ready and holds the engine load,
 * if any, that the handler times out.
 */
public abstract class RefreshHost {
    public EngineTimeoutState state;

    public abstract boolean isReady(String id);
}
