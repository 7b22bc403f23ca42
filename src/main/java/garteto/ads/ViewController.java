package garteto.ads;

import android.content.Context;

/**
 * The controller of an ad's web view: the view, the app context and the executor its work runs on.
 */
public final class ViewController {
    public final AdWebView webView;
    public final Context context;
    public final Provider<ListeningExecutorService> executor;

    public ViewController(AdWebView webView, Context context, Provider<ListeningExecutorService> executor) {
        this.webView = webView;
        this.context = context;
        this.executor = executor;
    }
}
