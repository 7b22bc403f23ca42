/*
 * Provider that returns the JSONObject held by an ExtrasHolder, checked against null before it is
 * handed out.
 */
package garteto.ads;

import org.json.JSONObject;

public final class JsonObjectProvider implements Provider {

  public final ExtrasHolder jsonProvider;

  public JsonObjectProvider(ExtrasHolder jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public final Object get() {
    // The field is read on each call rather than at construction, so later calls see whatever
    // object the holder has at that time.
    JSONObject jsonObject = jsonProvider.jsonObject;
    AdLog.checkNotNull(jsonObject,
        "Cannot return null from a non-@Nullable @Provides method");
    return jsonObject;
  }
}
