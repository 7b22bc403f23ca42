/*
 * Calls a function in a loaded JavaScript engine session. It first registers a
 * JsonResponseHandler2, holding the bridge, engine and promise, under a new request id. It then
 * invokes the bridge's tag with a JSON object that holds that id and the arguments converted by
 * the bridge's input converter. If any step throws, the promise fails with that exception and the
 * engine is asked to load again.
 */
package garteto.ads;

import org.json.JSONObject;

import garteto.core.ServiceLocator;

public final class JsInvocationTask implements ValueCallback3<JsEngineSession> {
    public final AsyncTransform bridge;
    public final JsEngineLoader engine;
    public final Object args;
    public final SettableFutureWrapper promise;

    public JsInvocationTask(AsyncTransform bridge, JsEngineLoader engine, Object args, SettableFutureWrapper promise) {
        this.bridge = bridge;
        this.engine = engine;
        this.args = args;
        this.promise = promise;
    }

    @Override
    public void onValue(final JsEngineSession value) {
        AsyncTransform bridge = this.bridge;
        JsEngineLoader engine = this.engine;
        Object args = this.args;
        SettableFutureWrapper promise = this.promise;

        try {
            AdsSettings settings = ServiceLocator.instance.navigation;
            final String requestId = AdsSettings.newRequestId();

            JsonResponseHandler2 pendingResult = new JsonResponseHandler2(bridge, engine, promise);
            // The handler is in place under the id before the function is invoked.
            JsCallbackRegistry.pending.register(requestId, pendingResult);

            JSONObject jsonArgs = new JSONObject();
            jsonArgs.put("id", requestId);
            // bridge.inputConverter turns the raw args into the JSON value stored under args.
            jsonArgs.put("args", bridge.inputConverter.toJson(args));

            value.invokeFunction(bridge.tag, jsonArgs);
        } catch (Exception e) {
            try {
                // Any failure above, including a JSONException from put, ends the promise with
                // that exception.
                promise.setException(e);
                AdLog.error("Unable to invokeJavascript", e);
            } finally {
                // In a finally block, so engine.load() runs even if setException or the logging
                // throws.
                engine.load();
            }
        }
    }
}
