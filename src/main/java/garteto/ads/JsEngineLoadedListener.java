/*
 * When an engine finishes loading, makes its handle the host's current loader and marks any
 * different earlier loader destroyable.
 */
package garteto.ads;

public final class JsEngineLoadedListener implements ValueCallback3<JsEngine> {
    public final InstreamAdLoader host;
    public final LoaderHandle engine;

    public JsEngineLoadedListener(InstreamAdLoader host, LoaderHandle engine) {
        this.host = host;
        this.engine = engine;
    }

    @Override
    public void onValue(JsEngine value) {
        // Holding host.lock makes the state reset and the loader swap one step for other code that
        // locks the same object.
        synchronized (host.lock) {
            host.state = 0;

            // A second delivery of the same handle is not marked destroyable.
            if (host.currentLoader != null && host.currentLoader != engine) {
                AdLog.info("New JS engine is loaded, marking previous one as destroyable.");
                host.currentLoader.markDestroyable();
            }

            host.currentLoader = engine;
        }
    }
}
