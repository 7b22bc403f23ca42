/*
 * Async step that calls a named script function on the engine it receives as input and returns a
 * future for the reply. It registers a JsonResponseHandler for a fresh request id on the host's
 * bridge, then sends the id and arguments as JSON. If building or sending the message throws, the
 * future fails at once.
 */
package garteto.ads;

import garteto.core.ServiceLocator;

import org.json.JSONObject;

public final class ScriptCallRequest implements AsyncFunction {

    public final ScriptHost host;
    public final String functionName;
    public final JSONObject arguments;

    public ScriptCallRequest(ScriptHost host, String functionName, JSONObject arguments) {
        this.host = host;
        this.functionName = functionName;
        this.arguments = arguments;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // The input must be a JsEngine; any other type throws ClassCastException.
        ErrorListener listener = (JsEngine) input;
        final JsCallbackRegistry webBridge = host.bridge;
        if (webBridge == null) {
            throw new NullPointerException();
        }
        final SettableFutureWrapper<Object> request = new SettableFutureWrapper<Object>();
        AdsSettings settings = ServiceLocator.instance.navigation;
        String requestId = AdsSettings.newRequestId();
        // Registration comes before the send, so a reply that arrives immediately still finds its
        // handler.
        webBridge.register(requestId, new JsonResponseHandler(request));

        try {
            JSONObject body = new JSONObject();
            body.put("id", requestId);
            body.put("args", arguments);
            listener.onSuccess(functionName, body);
        } catch (Exception jsonException) {
            request.setException(jsonException);
        }
        return request;
    }
}
