/*
 * Wraps a native-ad presenter with per-session bookkeeping: most calls are synchronized and
 * forwarded to adPresenter, while the controller itself tracks which view holder is bound and
 * whether an impression has been recorded. bindAd must run before recordCustomClick and before
 * currentAd-based tracking, and unbindAd clears the holder again. Impressions come through
 * recordImpression or checkImpression; once one is recorded, further impression calls and resumeAd
 * do nothing. Start, destroy, custom clicks and view binding are queued on executors rather than
 * run inline. initJsSession creates tracking data and stores it in adData, and registerClickView
 * depends on that data.
 */
package garteto.ads;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

import garteto.core.ServiceLocator;
import garteto.wrapper.ObjectWrapper;

public final class AdSessionController extends AdObject {
    /**
     * Set by bindAd and cleared by unbindAd; while it is null, recordCustomClick only logs a
     * warning.
     */
    public NativeAdViewHolder currentAd;
    /**
     * Guarded by the synchronized methods; once true, recordImpression returns true at once,
     * checkImpression returns early and resumeAd does nothing.
     */
    public boolean impressionRecorded;
    public final NativeAdViewHandler adPresenter;
    public final Executor executor;
    public final NativeAdAssets2 adData;
    public final ViewTracker nativeClickHandler;
    public final VisibilityChecker viewabilityChecker;

    public final AdLoaderCallbacks assetLoader;

    public final Provider3<ConfigBundle> primaryProvider;
    public final Provider3<VersionInfo> secondaryProvider;
    public final Provider3<AdWebView> tertiaryProvider;
    public final Provider3<ConfigProvider2> quaternaryProvider;
    public final Provider3<NativeAdViewHandler> quinaryProvider;

    public final RemoteCallbackHolder resultHolder;
    public final ExecutorHolder adsHandler;
    public final AdExposureTracker viewListener;

    public final VersionInfo adIdentifier;
    public final Context context;

    public final ListenerHolder eventLogger;

    public AdSessionController(final ModuleDependencies request, final Executor executor, final NativeAdAssets2 adData, final NativeAdViewHandler adPresenter,
                        final ViewTracker nativeClickHandler, final VisibilityChecker viewabilityChecker, final AdLoaderCallbacks assetLoader,
                        final Provider3<ConfigBundle> primaryProvider, final Provider3<VersionInfo> secondaryProvider,
                        final Provider3<AdWebView> tertiaryProvider, final Provider3<ConfigProvider2> quaternaryProvider,
                        final Provider3<NativeAdViewHandler> quinaryProvider, final AdExposureTracker viewListener,
                        final ExecutorHolder adsHandler, VersionInfo adIdentifier, final Context context, final ListenerHolder eventLogger,
                        final RemoteCallbackHolder resultHolder) {
        super(request);
        this.executor = executor;
        this.adData = adData;
        this.adPresenter = adPresenter;
        this.nativeClickHandler = nativeClickHandler;
        this.viewabilityChecker = viewabilityChecker;
        this.assetLoader = assetLoader;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.quaternaryProvider = quaternaryProvider;
        this.quinaryProvider = quinaryProvider;
        this.viewListener = viewListener;
        this.adsHandler = adsHandler;
        this.adIdentifier = adIdentifier;
        this.context = context;
        this.eventLogger = eventLogger;
        this.resultHolder = resultHolder;
    }

    public final synchronized void pause() {
        adPresenter.pause();
    }

    public final synchronized void reportError(final String error) {
        adPresenter.reportError(error);
    }

    /**
     * Records the impression once; later calls return {@code true} right away.
     */
    public final synchronized boolean recordImpression(final Bundle newConfig) {
        if (impressionRecorded) {
            return true;
        }
        // The presenter's result is stored as is, so a false result leaves the flag clear and the
        // next call asks the presenter again.
        impressionRecorded = adPresenter.recordImpression(newConfig);
        return impressionRecorded;
    }

    @Override
    public final void start() {
        // Both tasks go to the executor and super.start() runs on the calling thread right after
        // they are queued, so it does not wait for them; for format 7 only the owner task is
        // queued.
        executor.execute(new OwnerStartTask(this));
        if (adData.getFormat() != 7) {
            executor.execute(adPresenter::start);
        }
        super.start();
    }

    public final synchronized boolean isLoaded() {
        return adPresenter.isLoaded();
    }

    /**
     * Records a custom click; the ad has to be bound to an ad view first.
     */
    public final synchronized void recordCustomClick() {
        if (currentAd == null) {
            AdLog.warn("Ad should be associated with an ad view before calling recordCustomClickGesture()");
            return;
        }

        // The holder's type is read here, under the lock, and handed to the task, which runs later
        // on the executor.
        final boolean isAdV4 = currentAd instanceof AdViewHolderV4;
        executor.execute(new ScheduledBoolTask(this, isAdV4));
    }

    public final synchronized void resumeAd() {
        // Once an impression is recorded, the presenter is not resumed.
        if (impressionRecorded) {
            return;
        }
        adPresenter.resume();
    }

    public final synchronized void restoreAdState(final Bundle savedInstanceState) {
        adPresenter.restoreState(savedInstanceState);
    }

    public final synchronized void release() {
        adPresenter.release();
    }

    @Override
    public final synchronized void destroy() {
        // The destroy work is queued first, then super.destroy() runs inline without waiting for
        // it.
        executor.execute(new OwnerDestroyTask(this));
        super.destroy();
    }

    public static boolean isViewVisible(View view) {
        // isShown is false if this view or any ancestor is not visible or the view is detached;
        // getGlobalVisibleRect is false when no part of it is on screen, so both must hold. The
        // new Rect only serves as output.
        return view.isShown() && view.getGlobalVisibleRect(new Rect(), null);
    }

    public final synchronized void saveAdState(final Bundle outState) {
        adPresenter.saveState(outState);
    }

    /**
     * Associates the ad with its view holder.
     */
    public final synchronized void bindAd(final NativeAdViewHolder ad) {
        // Stored before binding so recordCustomClick and visibility tracking can see the holder;
        // ad must not be null, since its views are read right after.
        currentAd = ad;
        final ViewTracker tracker = nativeClickHandler;
        // The tracker gets the holder on its own executor, not on the controller's.
        tracker.executor.execute(new BindViewTask(tracker, ad));
        adPresenter.bindViews(ad.getMainView(), ad.getNamedViews(), ad.getViews(), ad, ad);

        // With this flag on, every bind reports the main view through the adsHandler callbacks, if
        // callbacks are set.
        if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.NOTIFY_VIEW_ON_BIND)) {
            final AdEventCallbacks callbacks = adsHandler.eventCallbacks;
            if (callbacks != null) {
                callbacks.onViewClicked(ad.getMainView());
            }
        }
        if (ad.getViewState() != null) {
            final ViewState viewState = ad.getViewState();
            // viewListener is added here and removed again by unbindAd.
            viewState.listeners.add(viewListener);
            viewState.updateState(3);
        }
    }

    /**
     * Detaches the ad from its view holder.
     */
    public final synchronized void unbindAd(final NativeAdViewHolder ad) {
        adPresenter.unbindViews(ad.getMainView(), ad.getOtherViews());
        if (ad.getContainer() != null) {
            // The container is made non-clickable and emptied, so it no longer shows or reacts for
            // this ad.
            ad.getContainer().setClickable(false);
            ad.getContainer().removeAllViews();
        }
        if (ad.getViewState() != null) {
            ad.getViewState().listeners.remove(viewListener);
        }

        // From here on, recordCustomClick only warns until bindAd runs again.
        currentAd = null;
    }

    /**
     * Registers the view with the running tracking session.
     */
    public final void registerClickView(final View adView) {
        // adInfo is the wrapper stored by initJsSession, so nothing is registered until that call
        // has succeeded.
        final ObjectWrapper data = adData.getAdInfo();
        boolean jsSessionInited = adData.getAd() != null;
        // Returns quietly unless the checker is enabled, adInfo exists, the primary web view is
        // present and adView is non-null.
        if (!viewabilityChecker.isEnabled() || data == null || !jsSessionInited || null == adView) {
            return;
        }
        ServiceLocator.instance.adsBridge.attachTrackedView(data, adView);
    }

    public final synchronized void handleVisibilityChange(View rootView, View customClickView,
                                                          Map<String, WeakReference<View>> clickableViews,
                                                          Map<String, WeakReference<View>> nonClickableViews, boolean invisibility) {
        if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.TRACK_ON_VISIBILITY_CHANGE)) {
            // currentAd is passed as is and is null when no holder is bound.
            nativeClickHandler.track(currentAd);
        }
        adPresenter.onVisibilityChanged(rootView, customClickView, clickableViews, nonClickableViews, invisibility);
    }

    public final synchronized void handleTouch(View rootView, MotionEvent event, View customClickView) {
        adPresenter.onTouch(rootView, event, customClickView);
    }

    /**
     * Records the impression once, either when forced or when one of the clickable views is visible.
     */
    public final synchronized void checkImpression(final View rootView, final Map<String, WeakReference<View>> clickableViews,
                                                   final Map<String, WeakReference<View>> nonClickableViews, final boolean invisibility) {
        if (impressionRecorded) {
            return;
        }

        // invisibility set to true forces the impression without any visibility check.
        if (invisibility) {
            adPresenter.recordViewImpression(rootView, clickableViews, nonClickableViews);
            impressionRecorded = true;
        } else if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.IMPRESSION_ON_VISIBLE_CLICK_VIEW) && clickableViews != null) {
            for (Map.Entry<String, WeakReference<View>> entry : clickableViews.entrySet()) {
                final View clickView = entry.getValue().get();
                if (clickView != null && isViewVisible(clickView)) {
                    adPresenter.recordViewImpression(rootView, clickableViews, nonClickableViews);
                    impressionRecorded = true;
                    break;
                }
            }
        }
    }

    public final synchronized void onViewAttached(final View rootView) {
        adPresenter.onViewAttached(rootView);
    }

    public final synchronized void setListener(final AdViewEventListener adListener) {
        adPresenter.setListener(adListener);
    }

    public final synchronized void setAdEventListener(final VersionInfoInterface eventListener) {
        adPresenter.setAdEventListener(eventListener);
    }

    public final synchronized void setAdErrorListener(IVideoEndListener errorListener) {
        adPresenter.setAdErrorListener(errorListener);
    }

    /**
     * Starts a tracking session on the ad's web view, if tracking is enabled and a web view is present.
     *
     * @param omidPartnerName passed on to the session
     * @param shouldImpressed whether the session is started right away
     */
    public final void initJsSession(String omidPartnerName, boolean shouldImpressed) {
        // Does nothing when the checker is disabled, both web views are missing, the chosen one
        // has no WebView, or the bridge fails to initialize.
        if (!viewabilityChecker.isEnabled()) {
            return;
        }

        final AdWebView primary = adData.getAd();
        final AdWebView secondary = adData.getAdContent();
        if (primary == null && secondary == null) {
            return;
        }
        final boolean hasPrimary = primary != null;
        final boolean hasSecondary = secondary != null;
        String vendorKey = null;
        AdWebView currentView;
        // The primary web view wins when both exist; vendorKey becomes "javascript" only when the
        // secondary one is used, and otherwise stays null.
        if (hasPrimary) {
            // primary
            currentView = primary;
        } else if (hasSecondary) {
            // secondary
            currentView = secondary;
            vendorKey = "javascript";
        } else {
            return;
        }

        if (currentView.getWebView() == null) {
            return;
        }
        if (ServiceLocator.instance.adsBridge.tryInitialize(context)) {
            // The id is "major.minor" from adIdentifier, e.g. majorVersion 21 and minorVersion 3
            // give "21.3"; 23 is only the builder's starting capacity.
            final String adId = new StringBuilder(23).append(adIdentifier.majorVersion).append(".").append(adIdentifier.minorVersion).toString();
            final ObjectWrapper wrapper = ServiceLocator.instance.adsBridge.getQuerySignals(adId, currentView.getWebView(), "", "javascript", vendorKey, omidPartnerName);
            if (wrapper != null) {
                // Stored in adData so registerClickView can later attach more views to the same
                // session.
                adData.setAdInfo(wrapper);
                currentView.setAdSettings(wrapper);
                // This tests hasSecondary, not which view was chosen, so when both exist the
                // primary drives the session and the secondary's view is still attached to it.
                if (hasSecondary) {
                    final View omSdkWebView = secondary.getView();
                    if (omSdkWebView != null) {
                        ServiceLocator.instance.adsBridge.attachTrackedView(wrapper, omSdkWebView);
                    }
                }
                // With shouldImpressed false, the session is created but the display is not
                // reported here.
                if (shouldImpressed) {
                    ServiceLocator.instance.adsBridge.notifyDisplayed(wrapper);
                }
            }
        }
    }

    public final synchronized void setAdCallback(final ResultCallback2 callback) {
        // The callback goes into the shared holder's reference, not to the presenter.
        resultHolder.listenerRef.set(callback);
    }
}
