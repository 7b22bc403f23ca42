package garteto.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import garteto.core.ResultListener;
import garteto.core.ServiceLocator;
import garteto.core.TrackingConfig;
import garteto.overlay.AdOverlay;
import garteto.wrapper.ObjectWrapper;

/**
 * The ad's web view: it loads the ad's HTML or URL, talks to the page through its
 * AdWebViewClient (the page's GMSG messages to the registered handlers, events back to the page as
 * JavaScript), and keeps the ad's layout and visibility state. Its context can be switched to the
 * activity the ad is shown in.
 */
@SuppressLint({"SetJavaScriptEnabled", "ViewConstructor"})
public final class AdWebViewImpl extends WebView implements AdWebView {
    public final MutableContextWrapper contextWrapper;
    public final OverlayHolder overlayHolder;
    public final String creativeId;
    public final boolean isRewarded;
    public final ExecutorHolder signals;
    public final VersionInfo versionInfo;
    public final AssetMap tryConfig;
    public final ResultListener eventListener;
    public final TrackingConfig trackingConfig;
    public final RequestLoader requestLoader;
    public final boolean isDccUnlocked;
    public final Map<String, AdBridgeBase> bridges = new HashMap<>();
    public ParseState displayConfig;
    public ClockSource clockSource;
    public AdWebViewClient adLoader;
    public GestureListener adListener;
    public AdMarker overlayListener;
    public AdOverlay adParams;
    public AdOverlay adRequest;
    public ObjectWrapper renderer;
    public Presenter caseConfig;
    public PermissionHandler permissionHandler;
    public VideoController videoController;
    public int requestedOrientation = -1;
    public boolean expanded;
    public boolean interactive = true;
    public boolean ready;
    public boolean transparent;
    public boolean closed;
    public boolean destroyed;

    public AdWebViewImpl(ContextHolder contextHolder, OverlayHolder overlayHolder, ParseState displayConfig, String creativeId,
                         boolean isRewarded, ExecutorHolder signals, VersionInfo versionInfo, TimingLog timingLog,
                         ResultListener eventListener, TrackingConfig trackingConfig, RequestLoader requestLoader,
                         ClockSource clockSource, boolean isDccUnlocked) {
        this(new MutableContextWrapper(contextHolder.context), overlayHolder, displayConfig, creativeId, isRewarded, signals,
                versionInfo, timingLog, eventListener, trackingConfig, requestLoader, clockSource, isDccUnlocked);
    }

    private AdWebViewImpl(MutableContextWrapper contextWrapper, OverlayHolder overlayHolder, ParseState displayConfig, String creativeId,
                          boolean isRewarded, ExecutorHolder signals, VersionInfo versionInfo, TimingLog timingLog,
                          ResultListener eventListener, TrackingConfig trackingConfig, RequestLoader requestLoader,
                          ClockSource clockSource, boolean isDccUnlocked) {
        super(contextWrapper);
        this.contextWrapper = contextWrapper;
        this.overlayHolder = overlayHolder;
        this.displayConfig = displayConfig;
        this.creativeId = creativeId;
        this.isRewarded = isRewarded;
        this.signals = signals;
        this.versionInfo = versionInfo;
        this.tryConfig = new AssetMap(timingLog);
        this.eventListener = eventListener;
        this.trackingConfig = trackingConfig;
        this.requestLoader = requestLoader;
        this.clockSource = clockSource;
        this.isDccUnlocked = isDccUnlocked;
        super.getSettings().setJavaScriptEnabled(true);
        super.getSettings().setDomStorageEnabled(true);
        overlayHolder.webView = this;
        overlayHolder.viewHolder.webView = this;
        setWebViewClient(ServiceLocator.instance.platform.createWebViewClient(this, requestLoader, overlayHolder.isPreloaded));
    }

    /**
     * The web view of the direct path: its own holders, the context the ad is built in.
     */
    public static AdWebViewImpl create(Context context, ParseState displayConfig, String creativeId, boolean isRewarded,
                                       boolean isPreloaded, ExecutorHolder signals, VersionInfo versionInfo, TimingLog timingLog,
                                       ResultListener eventListener, TrackingConfig trackingConfig, RequestLoader requestLoader,
                                       ClockSource clockSource, boolean isDccUnlocked) {
        OverlayHolder holder = new OverlayHolder();
        holder.isPreloaded = isPreloaded;
        return new AdWebViewImpl(new ContextHolder(context), holder, displayConfig, creativeId, isRewarded, signals, versionInfo,
                timingLog, eventListener, trackingConfig, requestLoader, clockSource, isDccUnlocked);
    }

    /**
     * Runs script in the page, on the main thread; a destroyed view runs nothing.
     */
    public final void evaluate(String script) {
        post(() -> {
            if (!this.destroyed) {
                evaluateJavascript(script, null);
            }
        });
    }

    @Override
    public final void dispatchEvent(String name, Map<String, ?> params) {
        publishJson(name, new JSONObject(params));
    }

    /**
     * Sends an event to the page's message receiver.
     */
    @Override
    public final void publishJson(String name, JSONObject json) {
        evaluate("(window.AFMA_ReceiveMessage || function() {})('" + name + "'," + json + ");");
    }

    /**
     * Calls the page's function of that name with the json.
     */
    @Override
    public final void onSuccess(String name, JSONObject json) {
        evaluate(name + "(" + json + ");");
    }

    /**
     * Runs the script in the page.
     */
    @Override
    public final void onFailure(String script) {
        evaluate(script);
    }

    /**
     * The page's video paused: passed on to the listener the view was built with.
     */
    @Override
    public final void onSuccess() {
        if (this.eventListener != null) {
            this.eventListener.onSuccess();
        }
    }

    /**
     * The page's video resumed: passed on to the listener the view was built with.
     */
    @Override
    public final void onError() {
        if (this.eventListener != null) {
            this.eventListener.onError();
        }
    }

    @Override
    public final void visit(Event event) {
        Map<String, String> params = new HashMap<>();
        params.put("isVisible", event.visible ? "1" : "0");
        dispatchEvent("onAdVisibilityChanged", params);
    }

    /**
     * The web view moves no media data itself; these transfer callbacks have nothing to do.
     */
    @Override
    public final void onCancel(Object source) {
    }

    @Override
    public final void onProgress(Object source, int bytes) {
    }

    @Override
    public final void onResult(Object source, DataSpec dataSpec) {
    }

    @Override
    public final void runJavascript(String name, ActionHandler<? super AdWebView> actionHandler) {
        if (this.adLoader != null) {
            this.adLoader.registerHandler(name, actionHandler);
        }
    }

    @Override
    public final void removeActionHandler(String name, ActionHandler<? super AdWebView> actionHandler) {
        if (this.adLoader != null) {
            synchronized (this.adLoader.lock) {
                List<ActionHandler<? super AdWebView>> list = this.adLoader.handlers.get(name);
                if (list != null) {
                    list.remove(actionHandler);
                }
            }
        }
    }

    /**
     * Removes the handlers of that name that the callback picks.
     */
    @Override
    public final void runJavascriptWithResult(String name, JsResultCallback<ActionHandler<? super AdWebView>> jsResultCallback) {
        if (this.adLoader != null) {
            synchronized (this.adLoader.lock) {
                List<ActionHandler<? super AdWebView>> list = this.adLoader.handlers.get(name);
                if (list != null) {
                    list.removeIf(jsResultCallback::apply);
                }
            }
        }
    }

    @Override
    public final void loadHtml(String baseUrl, String html, String historyUrl) {
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", historyUrl);
    }

    @Override
    public final void showInterstitial(ViewGroup parent, Activity activity, String url, String data) {
        setBaseContext(activity);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        parent.addView(this);
        if (data != null) {
            loadDataWithBaseURL(url, data, "text/html", "UTF-8", null);
        } else if (url != null) {
            loadUrl(url);
        }
    }

    @Override
    public final void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        if (client instanceof AdWebViewClient) {
            this.adLoader = (AdWebViewClient) client;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.interactive) {
            return false;
        }
        if (this.adListener != null) {
            this.adListener.onTouch(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final void closeAd() {
        this.closed = true;
        if (this.adParams != null) {
            this.adParams.close();
        }
    }

    @Override
    public final void destroy() {
        if (!this.destroyed) {
            this.destroyed = true;
            this.bridges.clear();
            super.destroy();
        }
    }

    @Override
    public final void showAd() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideAd() {
        setVisibility(View.GONE);
    }

    @Override
    public final void reloadAd() {
        reload();
    }

    @Override
    public final void expand() {
        this.expanded = true;
    }

    @Override
    public final void collapse() {
        this.expanded = false;
    }

    @Override
    public final boolean isExpanded() {
        return this.expanded;
    }

    /**
     * Gives the page its video controller, once.
     */
    @Override
    public final void prepare() {
        if (this.caseConfig == null) {
            this.caseConfig = new Presenter(this);
        }
    }

    /**
     * Back goes back in the page's history while there is one.
     */
    @Override
    public final boolean canHandleKey(boolean goBack, int keyCode) {
        return goBack && keyCode == android.view.KeyEvent.KEYCODE_BACK && canGoBack();
    }

    @Override
    public final void resetState() {
        this.closed = false;
        this.ready = false;
    }

    @Override
    public final void clearState() {
        clearHistory();
        this.bridges.clear();
    }

    @Override
    public final void notifyChanged() {
        requestLayout();
    }

    @Override
    public final void putValue(String key, AdBridgeBase value) {
        this.bridges.put(key, value);
    }

    @Override
    public final void setAdConfig(AdOverlay params) {
        this.adParams = params;
    }

    @Override
    public final void setAdDisplay(AdOverlay params) {
        this.adRequest = params;
    }

    @Override
    public final AdOverlay getAdParams() {
        return this.adParams;
    }

    @Override
    public final AdOverlay getAdRequest() {
        return this.adRequest;
    }

    @Override
    public final void setAdSettings(ObjectWrapper wrapper) {
        this.renderer = wrapper;
    }

    @Override
    public final ObjectWrapper getRenderer() {
        return this.renderer;
    }

    /**
     * The ad shows in the activity it is given from now on.
     */
    @Override
    public final void setBaseContext(Context context) {
        this.contextWrapper.setBaseContext(context);
    }

    @Override
    public final Activity getActivity() {
        Context base = this.contextWrapper.getBaseContext();
        return base instanceof Activity ? (Activity) base : null;
    }

    @Override
    public final Context getAppContext() {
        return getContext().getApplicationContext();
    }

    @Override
    public final void setClockSource(ClockSource clockSource) {
        this.clockSource = clockSource;
    }

    @Override
    public final ClockSource getClockSource() {
        return this.clockSource;
    }

    /**
     * The ad's size kind; a new one lays the view out again.
     */
    @Override
    public final void setCloseListener(ParseState state) {
        this.displayConfig = state;
        requestLayout();
    }

    @Override
    public final ParseState getDisplayConfig() {
        return this.displayConfig;
    }

    @Override
    public final void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    @Override
    public final void setLayerType(int layerType) {
        setLayerType(layerType, null);
    }

    @Override
    public final void setOnAdEventListener(GestureListener listener) {
        this.adListener = listener;
    }

    @Override
    public final GestureListener getAdListener() {
        return this.adListener;
    }

    @Override
    public final void setOverlayListener(AdMarker marker) {
        this.overlayListener = marker;
    }

    @Override
    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    /**
     * Only the overlay the ad is shown in turns with it.
     */
    @Override
    public final void setRequestedOrientation(int orientation) {
        this.requestedOrientation = orientation;
        if (this.adParams != null) {
            this.adParams.activity.setRequestedOrientation(orientation);
        }
    }

    @Override
    public final void setScrollEnabled(boolean enabled) {
        setVerticalScrollBarEnabled(enabled);
        setHorizontalScrollBarEnabled(enabled);
    }

    @Override
    public final void setTransparent(boolean transparent) {
        this.transparent = transparent;
        setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
    }

    @Override
    public final AdWebViewClient getAdLoader() {
        return this.adLoader;
    }

    @Override
    public final Presenter getCaseConfig() {
        return this.caseConfig;
    }

    @Override
    public final void setSignalState(Presenter presenter) {
        this.caseConfig = presenter;
    }

    @Override
    public final TrackingConfig getAuxiliary() {
        return this.trackingConfig;
    }

    @Override
    public final AssetMap getTryConfig() {
        return this.tryConfig;
    }

    @Override
    public final ExecutorHolder getSignals() {
        return this.signals;
    }

    @Override
    public final VersionInfo getConfig() {
        return this.versionInfo;
    }

    @Override
    public final PermissionHandler getPermissionHandler() {
        return this.permissionHandler;
    }

    @Override
    public final VideoController getVideoController() {
        return this.videoController;
    }

    @Override
    public final WebView getWebView() {
        return this;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final boolean isInForeground() {
        return getWindowVisibility() == View.VISIBLE;
    }

    @Override
    public final boolean isClosed() {
        return this.closed;
    }

    @Override
    public final boolean isDestroyed() {
        return this.destroyed;
    }

    @Override
    public final boolean isJavaScriptEnabled() {
        return super.getSettings().getJavaScriptEnabled();
    }

    @Override
    public final void setJavaScriptEnabled(boolean enabled) {
        super.getSettings().setJavaScriptEnabled(enabled);
    }

    /**
     * True while the ad is shown in an overlay.
     */
    @Override
    public final boolean isOverlayVisible() {
        return this.adParams != null;
    }
}
