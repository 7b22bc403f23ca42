/*
 * Completes the stored SettableFutureWrapper from a message: a JSON object becomes the result,
 * while a string message fails it with a LoadException3 carrying that string.
 */
package garteto.ads;

import org.json.JSONObject;

public final class JsonResponseHandler implements JsonMessageListener
{
    public final SettableFutureWrapper delegate;
    
    public JsonResponseHandler(final SettableFutureWrapper delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void onJsonMessage(final JSONObject jsonObject) {
        this.delegate.set(jsonObject);
    }
    
    @Override
    public final void onStringMessage(final String s) {
        this.delegate.setException(new LoadException3(s));
    }
}
