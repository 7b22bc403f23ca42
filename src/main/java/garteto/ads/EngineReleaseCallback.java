package garteto.ads;

/**
 * Once the loader's session has come, lets go of the loader's hold on the JS engine.
 */
public final class EngineReleaseCallback implements ValueCallback3 {
    public final JsEngineLoader loader;

    public EngineReleaseCallback(final JsEngineLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onValue(final Object session) {
        AdLog.info("Releasing engine reference.");
        this.loader.engineFactory.release();
    }
}
