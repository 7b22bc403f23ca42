/*
 * Immutable grouping of an InstreamAdLoader, a JsHandler and a JsEngine, all set once in the
 * constructor.
 */
package garteto.ads;

public final class JsContextHolder {
    public final InstreamAdLoader loader;
    public final JsHandler handler;
    public final JsEngine engine;

    public JsContextHolder(InstreamAdLoader instreamAdLoader, JsHandler jsHandler, JsEngine jsEngine) {
        this.loader = instreamAdLoader;
        this.handler = jsHandler;
        this.engine = jsEngine;
    }
}
