package garteto.ads;

/**
 * A JS engine load RefreshHandler may time out: the loader, the handle of the load and the engine.
 */
public final class EngineTimeoutState {
    public final InstreamAdLoader loader;
    public final LoaderHandle key;
    public final JsEngine engine;

    public EngineTimeoutState(final InstreamAdLoader loader, final LoaderHandle key, final JsEngine engine) {
        this.loader = loader;
        this.key = key;
        this.engine = engine;
    }
}
