/*
 * Runnable that, when run, hands its stored JSON payload to its stored web view's publishJson
 * under the name AFMA_updateActiveView, so the update can be posted to run later.
 */
package garteto.ads;

import org.json.JSONObject;

public final class ActiveViewUpdater implements Runnable {
   public final AdWebView webView;
   public final JSONObject payload;


   public ActiveViewUpdater(AdWebView webView, JSONObject payload) {
      this.webView = webView;
      this.payload = payload;
   }

   @Override
   public final void run() {
      this.webView.publishJson("AFMA_updateActiveView", this.payload);
   }
}
