package garteto.ads;

import android.os.Bundle;

/**
 * Puts the stored request ID into a Bundle target under request_id; a null ID is stored as a null
 * value.
 */
public final class RequestIdWriter implements BundleSetter {
   public String requestId;


   public RequestIdWriter(String requestId) {
      this.requestId = requestId;
   }

   @Override
   public final void fill(Object target) {
      ((Bundle)target).putString("request_id", this.requestId);
   }
}
