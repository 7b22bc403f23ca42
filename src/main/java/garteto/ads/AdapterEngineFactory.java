package garteto.ads;

/**
 * Told of each JS engine once it has loaded; it only logs it, the loader keeps the engine.
 */
public final class AdapterEngineFactory implements ValueHandler<JsEngine> {
    @Override
    public final void add(final JsEngine value) {
        AdLog.log("JS engine ready for use.");
    }
}
