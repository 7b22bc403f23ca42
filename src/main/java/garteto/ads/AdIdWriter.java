/*
 * Puts the stored ad ID into a JSONObject target; a JSONException is logged instead of thrown, so
 * the caller's fill sequence continues.
 */
package garteto.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdIdWriter implements BundleSetter {
   public final String adId;


   public AdIdWriter(String adId) {
      this.adId = adId;
   }

   @Override
   public final void fill(Object target) {
      // The target must be a JSONObject; any other object fails this cast with ClassCastException.
      JSONObject object = (JSONObject)target;
      try {
         object.put("", this.adId);
      } catch (JSONException e) {
         AdLog.logError("Failed putting Ad ID.", e);
      }

   }
}
