/*
 * Runnable that parses a stored URL and hands the resulting Uri to the web view's ad client,
 * logging a warning when no client is attached.
 */
package garteto.ads;

import android.net.Uri;

public final class UrlDispatchTask implements Runnable {

    public final UrlHost host;
    public final String url;

    public UrlDispatchTask(UrlHost host, String url){
        this.host = host;
        this.url = url;
    }

    @Override
    public final void run() {
        UrlHost obj = host;
        String url = this.url;
        AdWebViewHolder webView = obj.webView;
        Uri uri = Uri.parse(url);
        // The client is looked up when the task runs, so the result depends on the web view's
        // state at that moment.
        AdWebViewClient client = webView.owner.getAdLoader();
        if (client == null) {
            AdLog.warn("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
        } else {
            client.handleGmsgUri(uri);
        }
    }
}
