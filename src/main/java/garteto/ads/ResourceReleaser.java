/*
 * Completion listener that releases the web view's ad params when they are present, fetching them
 * a second time for the release call.
 */
package garteto.ads;

public final class ResourceReleaser implements CompletionListener {
   public final AdWebView dispatcher;

   public ResourceReleaser(AdWebView webView) {
      this.dispatcher = webView;
   }

   @Override
   public final void onComplete() {
      AdWebView dispatcher = this.dispatcher;
      if(dispatcher.getAdParams() != null) {
         dispatcher.getAdParams().release();
      }

   }
}
