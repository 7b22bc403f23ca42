/*
 * Banner renderer that sizes a host ViewGroup around its web view container, reports the ad size
 * and exposes the wrapped video controller. renderInto records the size that getAdInfo then
 * prefers; until then getAdInfo falls back to the configured sizes or the view's live dimensions.
 * start queues a BannerStartTask on the executor, and destroy notifies the renderer broadcaster's
 * listeners.
 */
package garteto.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BannerAdAdapter extends AdRenderer {
    /**
     * Null until renderInto succeeds; once set, getAdInfo answers from it first.
     */
    public AdSize2 adSize;
    public final View adView;
    public final VideoControllerHolder adWrapper;
    public final Context context;
    public final AdWebView container;
    public final ResponseCache defaultSize;
    public final Executor executor;
    public final AdLoaderCallbacks listener;
    public final ListenerBroadcaster renderer;
    public final Provider3<ResponseSource> signalsProvider;

    public BannerAdAdapter(ModuleDependencies dependencies, Context context, ResponseCache defaultSize, View adView, AdWebView container, VideoControllerHolder adWrapper, AdLoaderCallbacks listener, ListenerBroadcaster renderer, Provider3<ResponseSource> signalsProvider, Executor executor) {
        super(dependencies);
        this.context = context;
        this.adView = adView;
        this.container = container;
        this.defaultSize = defaultSize;
        this.adWrapper = adWrapper;
        this.listener = listener;
        this.renderer = renderer;
        this.signalsProvider = signalsProvider;
        this.executor = executor;
    }

    @Override
    public final void destroy() {
        this.renderer.notifyListeners();
    }

    @Override
    public final void renderInto(ViewGroup viewGroup, AdSize2 size) {
        AdWebView webView;
        // Does nothing when either the host group or the container is null, so adSize keeps its
        // previous value.
        if (viewGroup != null && (webView = this.container) != null) {
            webView.setCloseListener(ParseState.fromResult(size));
            viewGroup.setMinimumHeight(size.adHeight);
            viewGroup.setMinimumWidth(size.screenWidth);
            this.adSize = size;
        }
    }

    @Override
    public final VideoController getVideoController() {
        try {
            // An AdException3 from the wrapper becomes a null result instead of reaching the
            // caller.
            return this.adWrapper.getVideoController();
        } catch (AdException3 e) {
            return null;
        }
    }

    @Override
    public final void start() {
        // The task is only queued here; it runs whenever the executor schedules it, so super.start
        // may finish first.
        this.executor.execute(new BannerStartTask(this));
        super.start();
    }

    @Override
    public final ResponseCache getAdInfo() {
        AdSize2 size = this.adSize;
        if (size != null) {
            return AdLog.fromSize(size);
        }
        AdConfig config = this.adConfig;
        if (!config.firstPartyCheck) {
            return config.sizes.get(0);
        }
        // With firstPartyCheck on, any signal name containing "FirstParty" keeps the first
        // configured size, and null names are skipped. Example: names ["a", "FirstPartyX"] return
        // sizes.get(0), while ["a"] or no names return the view's current width and height.
        Iterator<String> it = config.signalNames.iterator();
        boolean firstParty = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            if (next != null && next.contains("FirstParty")) {
                firstParty = true;
                break;
            }
        }
        if (!firstParty) {
            return new ResponseCache(this.adView.getWidth(), this.adView.getHeight(), false);
        }
        return this.adConfig.sizes.get(0);
    }

    @Override
    public final View getView() {
        return this.adView;
    }

    @Override
    public final int getLayoutId() {
        return this.adConfig.cache.layoutId;
    }
}
