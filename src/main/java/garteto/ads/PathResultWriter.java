package garteto.ads;

/**
 * The argument must be a JsEngine or the cast throws; registers JsCallbackRegistry.pending, the
 * handler of the replies, under "/result".
 */
public final class PathResultWriter implements ResultSink {
    @Override // garteto.ads.ResultSink
    public final void accept(Object jsEngine) {
        ((JsEngine) jsEngine).registerHandler("/result", JsCallbackRegistry.pending);
    }
}
