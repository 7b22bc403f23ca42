/*
 * Deferred delivery: when run, passes the stored string to onFailure of the owner's web view; both
 * are fixed at construction.
 */
package garteto.ads;

public final class DeliverStringTask implements Runnable {
  public final WebViewAdapter owner;
  
  public final String payload;
  
  @Override
  public final void run() {
    WebViewAdapter webViewAdapter = this.owner;
    String str = this.payload;
    webViewAdapter.webView.onFailure(str);
  }
  
  public DeliverStringTask(WebViewAdapter owner, String payload) {
    this.owner = owner;
    this.payload = payload;
  }
}
