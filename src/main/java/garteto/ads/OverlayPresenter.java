/*
 * Shows an ad overlay once a session future has completed. show obtains the session, then keeps
 * the current web view or, if that view is closed and the rewardEnabled flag is on, builds a new
 * view wired to the session. It then enables scrolling and launches an AdOverlayInfoParcel built
 * from the request fields and the session's lifecycle listener set. A failure while building the
 * view is logged, and no overlay is launched.
 */
package garteto.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import garteto.core.ServiceLocator;
import garteto.core.SignalOptions;

public final class OverlayPresenter implements ContextListener {
    public final Context context;
    public final AdCreator adFactory;
    public final AdLoadCallback adConfig;
    public final VersionInfo adsPolicy;
    public final AdConfig requestInfo;
    public final ListenableFuture<AdSessionBase> rewardProvider;
    public final AdWebView webView;

    @Override
    public final void show(boolean finishOnClose, Context context) {
        // The session comes from rewardProvider through AdLog.await before any view is chosen,
        // because it feeds both createRewardView and the overlay's listener set.
        AdSessionBase rewardSession = AdLog.await(rewardProvider);
        AdWebView view;
        try {
            // Use the current view unless it is closed and the reward view is enabled; then create a new one.
            view =
                            webView.isClosed() ? AdsComponents.INSTANCE.analytics.get(ConfigKeys.rewardEnabled) ? createRewardView(rewardSession) : webView : webView;
        } catch (AdWebViewException e) {
            // If the view cannot be created, the error is logged with an empty message and show
            // returns without launching anything.
            AdLog.error("", e);
            return;
        }
        view.setScrollEnabled(true);
        // The test-mode check uses the presenter's stored context field. The context parameter is
        // only the one the overlay is launched from.
        launchOverlay(context, rewardSession, view, ServiceLocator.instance.navigation.isTestMode(this.context), finishOnClose, requestInfo);
    }

    private void launchOverlay(Context context, AdSessionBase rewardSession, AdWebView view, boolean isMeasurementEnabled, boolean finishOnClose,
                    AdConfig request) {
        // Packs the test-mode flag, finishOnClose and the request's persistent and cached flags,
        // in that order.
        SignalOptions measurementOptions =
                        new SignalOptions(isMeasurementEnabled, finishOnClose, request.persistent, request.cached);
        // The overlay listener is the lifecycle listener set of the session's settings.
        ServiceLocator.instance.settings.launch(context, new AdOverlayInfoParcel(rewardSession.getSettings().lifecycleListenerSet, view,
                        request.defaultValue, adsPolicy, request.slotId, measurementOptions, request.content.url,
                        request.content.html), true);
    }

    /**
     * Builds a view sized by adConfig.adSize and routes its "/reward" handler to the session's
     * broadcaster. It shows the view in an offscreen popup and attaches it to the session
     * pipeline. The loader's listener dismisses the popup and its close callback collapses the
     * view. All of this wiring happens before loadHtml starts loading the request's content.
     */
    private AdWebView createRewardView(AdSessionBase session) throws AdWebViewException {
        AdConfig request = requestInfo;
        AdSize2 ad = adConfig.adSize;
        AdWebView view = adFactory.createAd(ad);
        ListenerBroadcaster2 broadcaster = session.getBroadcaster();

        view.runJavascript("/reward", new RewardListener(broadcaster));

        OffscreenPopup popup = new OffscreenPopup();
        popup.show(context, view.getView());
        session.getPipeline().attach(view, true);
        view.getAdLoader().setListener(new PopupDismissListener(popup, view));
        view.getAdLoader().setCloseCallback(view::collapse);

        view.loadHtml(request.content.url, request.content.html, null);

        return view;
    }

    /**
     * The module argument is accepted but not stored.
     */
    public OverlayPresenter(Context context, AdCreator adFactory, AdLoadCallback adConfig, VersionInfo adsPolicy,
                    AdConfig requestInfo, ListenableFuture<AdSessionBase> rewardProvider, AdWebView view, OverlayModule module) {
        this.context = context;
        this.adFactory = adFactory;
        this.adConfig = adConfig;
        this.adsPolicy = adsPolicy;
        this.requestInfo = requestInfo;
        this.rewardProvider = rewardProvider;
        this.webView = view;
    }
}
