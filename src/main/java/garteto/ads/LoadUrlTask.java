/*
 * Runnable that loads the stored URL into the adapter's WebView when run, so the load can be
 * posted to whichever thread executes it.
 */
package garteto.ads;

public final class LoadUrlTask implements Runnable
{
    public final String url;
    public final WebViewAdapter webView;
    
    public LoadUrlTask(final WebViewAdapter webView, final String url) {
        this.webView = webView;
        this.url = url;
    }
    
    @Override
    public final void run() {
        this.webView.webView.loadUrl(this.url);
    }
}
