/*
 * Callback that takes a JsEngine, logs the new session and sets the loader's future to that
 * engine's web view.
 */
package garteto.ads;

public final class JsSessionListener implements ValueCallback3
{
    public final JsEngineLoader loader;
    
    public JsSessionListener(final garteto.ads.JsEngineLoader jsEngineLoader) {
        this.loader = jsEngineLoader;
    }
    
    @Override
    public final void onValue(final Object o) {
        final JsEngine jsEngine = (JsEngine) o;
        AdLog.info("Getting a new session for JS Engine.");
        this.loader.future.set(jsEngine.getWebView());
    }
}
