/*
 * Contract for a JavaScript engine backed by a web view: it loads URLs or data, evaluates scripts,
 * registers named handlers or removes interfaces, and tracks destruction.
 */
package garteto.ads;

public interface JsEngine extends Engine, ErrorListener
{
    void evaluateScript(ScriptCallback callback);

    void loadUrl(String url);

    void loadData(String data);

    AdEventListener5 getWebView();

    void destroy();

    boolean isDestroyed();

    void removeJavascriptInterface(String name);

    void registerHandler(String name, ActionHandler<? super EventTarget> handler);
}
