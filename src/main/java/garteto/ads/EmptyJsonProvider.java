/*
 * Supplies a new, empty JSONObject on each call and ignores the context argument.
 */
package garteto.ads;

import android.content.Context;

import org.json.JSONObject;

public final class EmptyJsonProvider
  implements ConfigJsonSource
{
  @Override
  public final JSONObject getConfigJson(Context paramContext)
  {
    return new JSONObject();
  }
}
