/*
 * Settles a future from one of two message kinds. A JSON message is transformed by the service's
 * output converter and set as the result. A string message is turned into a LoadException3
 * failure. On both paths completion.load() runs in a finally block afterwards.
 */
package garteto.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler2
  implements JsonMessageListener
{
  public final AsyncTransform service;
  public final JsEngineLoader completion;
  public final SettableFutureWrapper handler;
  
  public JsonResponseHandler2(AsyncTransform paramInputConverter, JsEngineLoader paramResponseProcessed, SettableFutureWrapper paramProcessedResult)
  {
    service = paramInputConverter;
    completion = paramResponseProcessed;
    handler = paramProcessedResult;
  }
  
  @Override
  public final void onJsonMessage(JSONObject paramJSONObject)
  {
    try
    {
      handler.set(service.outputConverter.transform(paramJSONObject));
      return;
    }
    catch (IllegalStateException e) {}catch (JSONException e)
    {
      handler.setException(e);
    }
    finally
    {
      completion.load();
    }
  }
  
  @Override
  public final void onStringMessage(String paramString)
  {
    try
    {
      // A null string yields the no-argument exception rather than one built with a null message.
      if (paramString == null) {
        handler.setException(new LoadException3());
      } else {
        handler.setException(new LoadException3(paramString));
      }
    }
    catch (IllegalStateException e) {}finally
    {
      completion.load();
    }
  }
}
