/*
 * Converts a value of type T to a JSONObject and may throw JSONException.
 */
package garteto.ads;

import org.json.JSONException;
import org.json.JSONObject;

public abstract interface JsonConverter<T>
{
  public abstract JSONObject toJson(T paramT)
    throws JSONException;
}
