package garteto.ads;

/**
 * What is known of an ad's web view once it is built: the view, whether it was preloaded, its
 * controller, and the listener still waiting for it.
 */
public final class OverlayHolder {
    public AdWebView webView;
    public boolean isPreloaded;
    public ViewController controller;
    public Object pendingListener;
    public final ViewHolder viewHolder = new ViewHolder();

    /**
     * Holds the web view for those handed the holder before the view existed.
     */
    public static final class ViewHolder {
        public AdWebView webView;
    }
}
