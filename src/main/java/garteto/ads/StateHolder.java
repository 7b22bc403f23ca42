package garteto.ads;

import android.content.Context;

import java.util.HashMap;

import garteto.core.ServiceLocator;
import garteto.wrapper.ObjectWrapper;

/**
 * Measurement session of a web view ad: opened when the ad has loaded (onDefault), told of the
 * impression when the ad starts (throwing).
 */
public final class StateHolder implements DefaultCallback, Throwing {
    public final Context context;
    public final AdWebView adView;
    public final AdConfig adConfig;
    public final VersionInfo versionInfo;
    public ObjectWrapper session;

    public StateHolder(Context context, AdWebView adView, AdConfig adConfig, VersionInfo versionInfo) {
        this.context = context;
        this.adView = adView;
        this.adConfig = adConfig;
        this.versionInfo = versionInfo;
    }

    @Override
    public final synchronized void onDefault() {
        if (!this.adConfig.sdkEnabled || this.adView == null || !ServiceLocator.instance.adsBridge.tryInitialize(this.context)) {
            return;
        }
        String version = this.versionInfo.majorVersion + "." + this.versionInfo.minorVersion;
        this.session = ServiceLocator.instance.adsBridge.getQuerySignals(version, this.adView.getWebView(), "", "javascript", null, "Google");
        if (this.session != null && this.adView.getView() != null) {
            ServiceLocator.instance.adsBridge.registerAdView(this.session, this.adView.getView());
            this.adView.setAdSettings(this.session);
            ServiceLocator.instance.adsBridge.notifyDisplayed(this.session);
        }
    }

    @Override
    public final synchronized void throwing() {
        if (this.session != null && this.adView != null) {
            this.adView.dispatchEvent("onSdkImpression", new HashMap<>());
        }
    }
}
