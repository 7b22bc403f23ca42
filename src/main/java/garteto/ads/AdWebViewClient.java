package garteto.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import garteto.overlay.OverlayEntry;

/**
 * The web view client of an ad's web view: it hands the page's GMSG messages to the handlers
 * registered for their path, and tells the page-load listeners once the page has finished and
 * every load the page started has stopped, or a load was cancelled.
 */
public class AdWebViewClient extends WebViewClient {

    /**
     * Told of each request the web view makes: its url, headers and where it came from.
     */
    public interface RequestListener {
        void onRequest(String url, Map<String, String> headers, int source);
    }

    /**
     * The overlays the ad opened over the app, the last one being current.
     */
    public static final class OverlayHost {
        public final List<OverlayEntry> overlays = new ArrayList<>();

        public final void releaseAll() {
            this.overlays.clear();
        }

        public final OverlayEntry currentOverlay() {
            return this.overlays.isEmpty() ? null : this.overlays.get(this.overlays.size() - 1);
        }
    }

    public final AdWebView webView;
    public final RequestLoader requestLoader;
    public final boolean trackClicks;
    public final Object lock = new Object();
    public final HashMap<String, List<ActionHandler<? super AdWebView>>> handlers = new HashMap<>();
    public final OverlayHost overlayHost = new OverlayHost();
    public RequestListener adListener;
    public ConsentListener listener;
    public ConsentListener loadListener;
    public Runnable closeCallback;
    /** Loads the page started (start) that have not stopped yet. */
    public int pendingLoads = 0;
    public boolean pageFinished = false;
    public boolean cancelled = false;

    public AdWebViewClient(AdWebView webView, RequestLoader requestLoader, boolean trackClicks) {
        this.webView = webView;
        this.requestLoader = requestLoader;
        this.trackClicks = trackClicks;
    }

    public final void registerHandler(String path, ActionHandler<? super AdWebView> handler) {
        synchronized (this.lock) {
            List<ActionHandler<? super AdWebView>> list = this.handlers.get(path);
            if (list == null) {
                list = new ArrayList<>();
                this.handlers.put(path, list);
            }
            list.add(handler);
        }
    }

    /**
     * Hands the message's query parameters to each handler registered for its path.
     */
    public final void handleGmsgUri(Uri uri) {
        String path = uri.getPath();
        List<ActionHandler<? super AdWebView>> list;
        synchronized (this.lock) {
            List<ActionHandler<? super AdWebView>> registered = this.handlers.get(path);
            list = registered == null ? null : new ArrayList<>(registered);
        }
        if (list == null) {
            AdLog.log("No GMSG handler found for GMSG: " + uri);
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        for (ActionHandler<? super AdWebView> handler : list) {
            handler.handle(this.webView, params);
        }
    }

    /**
     * The web view loads the request itself; no cached copy is served here.
     */
    public WebResourceResponse interceptRequestBase(String url, Map<String, String> headers) {
        return null;
    }

    public final void setListener(ConsentListener listener) {
        this.listener = listener;
    }

    public final void setLoadListener(ConsentListener loadListener) {
        this.loadListener = loadListener;
    }

    public final void setCloseCallback(Runnable closeCallback) {
        this.closeCallback = closeCallback;
    }

    public final void scrollTo(int left, int top, boolean animate) {
        View view = this.webView.getView();
        if (view != null) {
            view.scrollTo(left, top);
        }
    }

    public final void start() {
        synchronized (this.lock) {
            this.pendingLoads++;
        }
    }

    public final void stop() {
        synchronized (this.lock) {
            this.pendingLoads--;
        }
        flush();
    }

    public final void cancel() {
        synchronized (this.lock) {
            this.cancelled = true;
        }
        flush();
    }

    /**
     * Tells the page-load listeners, once, when the page is done or a load was cancelled.
     */
    public final void flush() {
        ConsentListener pageListener;
        ConsentListener pageLoadListener;
        boolean success;
        synchronized (this.lock) {
            if (!this.cancelled && !(this.pageFinished && this.pendingLoads <= 0)) {
                return;
            }
            pageListener = this.listener;
            pageLoadListener = this.loadListener;
            this.listener = null;
            this.loadListener = null;
            success = !this.cancelled;
        }
        if (pageListener != null) {
            pageListener.onConsentChanged(success);
        }
        if (pageLoadListener != null) {
            pageLoadListener.onConsentChanged(success);
        }
    }

    /**
     * Retries, a frame apart, until the view is attached to a window or no retry is left.
     */
    public final void attach(View view, AdListener action, int remaining) {
        if (remaining <= 0 || view.getWindowToken() != null) {
            return;
        }
        view.postDelayed(new ViewUpdateRunnable(this, view, action, remaining), 100L);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        synchronized (this.lock) {
            this.pageFinished = false;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        synchronized (this.lock) {
            this.pageFinished = true;
        }
        flush();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if ("gmsg".equalsIgnoreCase(uri.getScheme()) && "mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
            handleGmsgUri(uri);
            return true;
        }
        return false;
    }
}
