/*
 * Shows an ad overlay for a web view when the show callback fires. It takes the component from
 * sessionProvider, turns on the web view's scrolling, builds overlay options, and passes an
 * AdOverlayInfoParcel to AdOverlayStarter.launch with true.
 */
package garteto.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import garteto.core.ServiceLocator;
import garteto.core.SignalOptions;
import garteto.overlay.AdOverlayStarter;
import garteto.overlay.OverlayListener;

public final class OverlayLauncher implements ContextListener {

    public final VersionInfo callbacks;
    public final AdConfig config;
    public final Context context;
    public final AdWebView manager;
    public final ListenableFuture<AdComponentsBase> sessionProvider;

    public OverlayLauncher(Context context, VersionInfo callbacksIn, ListenableFuture<AdComponentsBase> sessionProviderIn, AdConfig configIn, AdWebView managerIn, AdSessionHolder sessionHolder) {
        this.context = context;
        this.callbacks = callbacksIn;
        this.sessionProvider = sessionProviderIn;
        this.config = configIn;
        this.manager = managerIn;
    }

    @Override
    public void show(boolean z, Context context) {
        // AdLog.awaitValue takes the component from the future before the web view or the overlay
        // is touched.
        AdComponentsBase componentProvider = AdLog.awaitValue(sessionProvider);
        manager.setScrollEnabled(true);
        AdsSettings adSettings = ServiceLocator.instance.navigation;
        AdConfig adConfig = config;
        // Test mode is judged from the stored context, while the overlay launches on the context
        // passed to show; z and config.allowCache are also carried into the options.
        SignalOptions adOverlayConfig = new SignalOptions(AdsSettings.isTestMode(this.context), z, adConfig.allowCache, false);
        AdOverlayStarter overlayStarter = ServiceLocator.instance.settings;
        // The cast requires an AppComponent; any other component type throws ClassCastException.
        OverlayListener listener = ((AppComponent) componentProvider).mapProvider.get();

        // The parcel bundles the listener, the web view, the orientation, the callbacks, the url,
        // the options, and the config's title and message.
        AdOverlayStarter.launch(

                context,

                new AdOverlayInfoParcel(
                        listener,
                        manager,
                        adConfig.orientation,
                        callbacks,
                        adConfig.url,
                        adOverlayConfig,
                        adConfig.meta.title,
                        adConfig.meta.message), true);

    }
}
