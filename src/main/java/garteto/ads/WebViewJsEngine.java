package garteto.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's JavaScript engine: a hidden ad web view that loads the SDK's script. The script's
 * messages reach the handlers registered on the engine, and events go back to the script.
 */
public final class WebViewJsEngine implements JsEngine, EventTarget {
    public final AdWebView webView;
    /** The web view's handler for each name and handler registered on the engine, to remove it again. */
    public final Map<Map.Entry<String, ActionHandler<? super EventTarget>>, ActionHandler<AdWebView>> handlers = new HashMap<>();

    public WebViewJsEngine(final Context context, final VersionInfo versionInfo) throws AdWebViewException {
        this.webView = WebViewFactory.newWebView(context, ParseState.empty(), "", false, false, null, versionInfo, null, null, null, null, false);
        this.webView.getView().setWillNotDraw(true);
    }

    /** Tells the callback once the engine's page has loaded. */
    @Override
    public final void evaluateScript(final ScriptCallback callback) {
        this.webView.getAdLoader().setLoadListener(loaded -> callback.onLoaded());
    }

    @Override
    public final void loadUrl(final String url) {
        AdsSettings.mainHandler.post(() -> this.webView.loadUrl(url));
    }

    @Override
    public final void loadData(final String data) {
        AdsSettings.mainHandler.post(() -> this.webView.loadData(data, "text/html", "UTF-8"));
    }

    /** A session over the engine: the handlers registered through it can all be removed at once. */
    @Override
    public final AdEventListener5 getWebView() {
        return new EventHandlerRegistry(this);
    }

    @Override
    public final void destroy() {
        this.webView.destroy();
    }

    @Override
    public final boolean isDestroyed() {
        return this.webView.isDestroyed();
    }

    @Override
    public final void removeJavascriptInterface(final String name) {
        View view = this.webView.getView();
        if (view instanceof WebView) {
            ((WebView) view).removeJavascriptInterface(name);
        }
    }

    @Override
    public final void onEvent(final String type, final Map params) {
        this.webView.dispatchEvent(type, params);
    }

    @Override
    public final void onFailure(final String message) {
        this.webView.onFailure(message);
    }

    @Override
    public final void onSuccess(final String name, final org.json.JSONObject json) {
        this.webView.onSuccess(name, json);
    }

    @Override
    public final void registerHandler(final String name, final ActionHandler<? super EventTarget> handler) {
        ActionHandler<AdWebView> viewHandler = (view, params) -> handler.handle(this, params);
        synchronized (this.handlers) {
            this.handlers.put(new AbstractMap.SimpleEntry<>(name, handler), viewHandler);
        }
        this.webView.runJavascript(name, viewHandler);
    }

    @Override
    public final void unregisterHandler(final String name, final ActionHandler<? super EventTarget> handler) {
        ActionHandler<AdWebView> viewHandler;
        synchronized (this.handlers) {
            viewHandler = this.handlers.remove(new AbstractMap.SimpleEntry<>(name, handler));
        }
        if (viewHandler != null) {
            this.webView.removeActionHandler(name, viewHandler);
        }
    }
}
