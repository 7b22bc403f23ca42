/*
 * Contract for an ad view built around a WebView. It joins many listener and accessor interfaces
 * and adds calls to load HTML, data or URLs, run and remove named JavaScript action handlers, and
 * show, expand, collapse, hide and close the ad. It also toggles interaction, transparency and
 * scrolling, and reports size, position, URL, readiness and destroyed or closed state.
 */
package garteto.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.ads.StateListener;
import garteto.core.TrackingConfig;
import garteto.overlay.AdOverlay;
import garteto.wrapper.ObjectWrapper;

/**
 * Under this JSR-305 annotation every parameter of these methods is treated as non-null unless
 * marked otherwise, so callers must not pass null.
 */
@ParametersAreNonnullByDefault
public interface AdWebView extends StateListener, EventListener3, ErrorListener, ContextAccess, ViewLifecycle, ClickSource, SignalSource, HtmlHolder, ConfigProvider2, EventVisitor, garteto.core.ResultListener {
    void closeAd();

    void destroy();

    void hideAd();

    boolean isExpanded();

    void expand();

    void collapse();

    void prepare();

    VideoController getVideoController();

    /**
     * The view takes markup in three ways: raw data with a MIME type and encoding, the same with
     * base and history URLs added, or HTML with a base and a history URL.
     */
    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadHtml(String html, String baseUrl, String historyUrl);

    @Override
    void putValue(String key, AdBridgeBase value);

    void reloadAd();

    void setAdConfig(AdOverlay params);

    void setAdDisplay(AdOverlay params);

    void setAdSettings(ObjectWrapper wrapper);

    @Override
    void setBackgroundColor(int color);

    void setBaseContext(Context context);

    void setClockSource(ClockSource clockSource);

    void setCloseListener(ParseState state);

    void setInteractive(boolean interactive);

    void setLayerType(int layerType);

    void setOnAdEventListener(GestureListener listener);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setOverlayListener(AdMarker marker);

    void setReady(boolean ready);

    void setRequestedOrientation(int orientation);

    void setScrollEnabled(boolean enabled);

    void setTransparent(boolean transparent);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    void showAd();

    void showInterstitial(ViewGroup parent, Activity activity, String url, String data);

    void stopLoading();

    boolean canHandleKey(boolean flag, int keyCode);

    /**
     * getActivity and getContext redeclare the two ContextAccess methods with the same signatures.
     */
    @Override
    Activity getActivity();

    GestureListener getAdListener();

    AdWebViewClient getAdLoader();

    AdOverlay getAdParams();

    AdOverlay getAdRequest();

    @Override
    ClockSource getClockSource();

    @Override
    Presenter getCaseConfig();

    @Override
    Context getContext();

    @Override
    TrackingConfig getAuxiliary();

    ObjectWrapper getRenderer();

    ParseState getDisplayConfig();

    @Override
    ExecutorHolder getSignals();

    @Override
    AssetMap getTryConfig();

    Context getAppContext();

    @Override
    VersionInfo getConfig();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    void getLocationOnScreen(int[] location);

    ViewParent getParent();

    PermissionHandler getPermissionHandler();

    String getUrl();

    WebView getWebView();

    WebViewClient getWebViewClient();

    int getWidth();

    boolean isClosed();

    boolean isDestroyed();

    @Override
    boolean isInForeground();

    boolean isJavaScriptEnabled();

    boolean isOverlayVisible();

    boolean isReady();

    void loadUrl(String url);

    void measure(int widthSpec, int heightSpec);

    void onPause();

    void onResume();

    void resetState();

    void clearState();

    void notifyChanged();

    /**
     * Takes a name and an ActionHandler that accepts any supertype of AdWebView;
     * removeActionHandler takes the same name and handler pair.
     */
    void runJavascript(String name, ActionHandler<? super AdWebView> actionHandler);

    void removeActionHandler(String name, ActionHandler<? super AdWebView> actionHandler);

    /**
     * Same name-keyed style as runJavascript, but the handler arrives wrapped in a
     * JsResultCallback.
     */
    void runJavascriptWithResult(String name, JsResultCallback<ActionHandler<? super AdWebView>> jsResultCallback);

    void setJavaScriptEnabled(boolean enabled);

    @Override
    void setSignalState(Presenter presenter);

    @Override
    View getView();
}
