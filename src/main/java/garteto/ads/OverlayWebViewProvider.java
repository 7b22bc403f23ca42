/*
 * Builds a new AdWebViewImpl on each get() call from the arguments stored at construction. Each
 * call also gets a fresh OverlayHolder and a ContextHolder wrapping the context. create attaches a
 * chrome client and a ViewController, then fills the holder so it points back at the finished
 * view.
 */
package garteto.ads;

import android.content.Context;

public final class OverlayWebViewProvider implements Provider {
    public final Context context;
    public final ParseState settings;
    public final String baseUrl;
    public final boolean isSecure;
    public final boolean isPreloaded;
    public final ExecutorHolder adRequest;
    public final VersionInfo cookieStore;
    public final TimingLog webViewClient;
    public final garteto.core.ResultListener eventListener;
    public final garteto.core.TrackingConfig bridge;
    public final RequestLoader scheduler;
    public final ClockSource executor;
    public final boolean isDebug;

    @Override
    public final Object get() {
        // New holders are made per call, so views returned by separate calls never share holder
        // state.
        return create(settings, baseUrl, isSecure, isPreloaded, adRequest, cookieStore, webViewClient, eventListener, bridge, scheduler, executor, isDebug,
                        new OverlayHolder(), new ContextHolder(context));
    }

    private static AdWebView create(ParseState settings, String baseUrl, boolean isSecure, boolean isPreloaded, ExecutorHolder adRequest,
                    VersionInfo cookieStore, TimingLog webViewClient, garteto.core.ResultListener eventListener, garteto.core.TrackingConfig bridge,
                    RequestLoader scheduler, ClockSource executor, boolean isDebug, OverlayHolder overlayHolder, ContextHolder contextHolder) {
        // isPreloaded is not a constructor argument here; it reaches the view only through the
        // holder below.
        AdWebViewImpl overlayWebView = new AdWebViewImpl(contextHolder, overlayHolder, settings, baseUrl, isSecure, adRequest, cookieStore, webViewClient,
                        eventListener, bridge, scheduler, executor, isDebug);
        AdWebView webView = overlayWebView;
        overlayWebView.setWebChromeClient(new AdWebChromeClient(webView));
        // The controller is built from the view's own app context rather than the provider's
        // context field.
        ViewController controller = new ViewController(webView, webView.getAppContext(), new AppContextProvider());
        // The holder was passed to the view's constructor before these fields were set. They are
        // filled afterwards so the holder refers to the finished view, its controller and the
        // preload flag, with no pending listener.
        overlayHolder.webView = webView;
        overlayHolder.isPreloaded = isPreloaded;
        overlayHolder.controller = controller;
        overlayHolder.pendingListener = null;
        overlayHolder.viewHolder.webView = webView;

        return webView;
    }

    /**
     * Only stores its arguments; each get() reads them again to build another view.
     */
    public OverlayWebViewProvider(Context context, ParseState settings, String baseUrl, boolean isSecure, boolean isPreloaded, ExecutorHolder adRequest,
                    VersionInfo cookieStore, TimingLog webViewClient, garteto.core.ResultListener eventListener, garteto.core.TrackingConfig bridge, RequestLoader scheduler,
                    ClockSource executor, boolean isDebug) {
        this.context = context;
        this.settings = settings;
        this.baseUrl = baseUrl;
        this.isSecure = isSecure;
        this.isPreloaded = isPreloaded;
        this.adRequest = adRequest;
        this.cookieStore = cookieStore;
        this.webViewClient = webViewClient;
        this.eventListener = eventListener;
        this.bridge = bridge;
        this.scheduler = scheduler;
        this.executor = executor;
        this.isDebug = isDebug;
    }
}
