package garteto.ads;

/**
 * Builds a new JavaScript engine for the loader and loads the SDK's script into it: a script url,
 * an HTML page, or any other url. The loader gets the engine once the script reports "/jsLoaded";
 * an engine that has not reported by then is rejected after LOAD_TIMEOUT_MS. An engine that
 * cannot be built rejects the loader at once.
 */
public final class LoadStarter implements Runnable {
    public static final long LOAD_TIMEOUT_MS = 60000L;
    public final InstreamAdLoader owner;
    public final RequestContext requestContext;
    public final LoaderHandle loader;

    public LoadStarter(final InstreamAdLoader owner, final RequestContext requestContext, final LoaderHandle loader) {
        this.owner = owner;
        this.requestContext = requestContext;
        this.loader = loader;
    }

    @Override
    public final void run() {
        InstreamAdLoader owner = this.owner;
        try {
            WebViewJsEngine engine = new WebViewJsEngine(owner.appContext, owner.config);
            engine.registerHandler("/jsLoaded", new JsEngineLoadedListener2(owner, this.loader, engine));
            String script = owner.adUnitId;
            if (script.endsWith(".js")) {
                engine.loadData("<!DOCTYPE html><html><head><script src=\"" + script + "\"></script></head><body></body></html>");
            } else if (script.startsWith("<html>")) {
                engine.loadData(script);
            } else {
                engine.loadUrl(script);
            }
            AdsSettings.mainHandler.postDelayed(new TimeoutRunnable(owner, this.loader, engine), LOAD_TIMEOUT_MS);
        } catch (Throwable t) {
            AdLog.error("Error creating webview.", t);
            this.loader.reject();
        }
    }
}
