/*
 * Collects ad-request settings and listeners through setters, then turns them into a
 * RemoteAdsProxy in build(). Setters write into two holders: settings (AdRequestBuilder3) takes
 * request values and signals (CallbackHolder) takes listeners. build() wraps signals in
 * AdLoaderCallbacks, derives customTargeting codes and keywords from it, fills in a default ad
 * size, and hands everything plus the callback to the proxy. Setters therefore belong before
 * build(), which reads both holders at that moment.
 */
package garteto.ads;

import android.content.Context;

import java.util.ArrayList;

import garteto.nativeads.MediaContentParcel;

/**
 * A builder for {@link IAdResponseListener}s.
 */
public final class AdRequestBuilder extends AdRequestBuilderBase {
    public final Context context;
    public final ComponentBase store;
    public final AdRequestBuilder3 settings;
    public final CallbackHolder signals;
    public AdListener callback;

    /**
     * Only the ad unit id is stored here; every other setting starts from the holders' own initial
     * values.
     */
    public AdRequestBuilder(ComponentBase store, Context context, String adUnitId) {
        this.settings = new AdRequestBuilder3();
        this.signals = new CallbackHolder();
        this.store = store;
        this.settings.adUnitId = adUnitId;
        this.context = context;
    }

    /**
     * Returns the {@link IAdResponseListener} constructed with this {@link AdRequestBuilderBase}.
     */
    @Override
    public final IAdResponseListener build() {
        AdLoaderCallbacks settings2 = new AdLoaderCallbacks(signals, null);
        AdRequestBuilder3 adRequestBuilder3 = settings;
        ArrayList<String> list = new ArrayList<>();

        // Each present or non-empty part adds one numeric code as a string, in the fixed order 6,
        // 1, 2, 3, 7; with only userSettings and one named object set, customTargeting becomes
        // ["1", "3"].
        if (settings2.loggingConfig != null) {
            list.add(Integer.toString(6));
        }

        if (settings2.userSettings != null) {
            list.add(Integer.toString(1));
        }

        if (settings2.timeoutConfig != null) {
            list.add(Integer.toString(2));
        }

        if (settings2.namedObjects.size() > 0) {
            list.add(Integer.toString(3));
        }

        if (settings2.networkPolicy != null) {
            list.add(Integer.toString(7));
        }

        adRequestBuilder3.customTargeting = list;
        adRequestBuilder3 = settings;
        ArrayList<String> nameSet = new ArrayList<>(settings2.namedObjects.size());

        // Keys of namedObjects become keywords in index order; the cast requires every key to be a
        // String.
        for (int i = 0; i < settings2.namedObjects.size(); ++i) {
            nameSet.add((String) settings2.namedObjects.keyAt(i));
        }

        adRequestBuilder3.keywords = nameSet;
        // A size set earlier, for example through setPaidEventListener, is kept; only a missing
        // one becomes a banner.
        if (settings.adSize == null) {
            settings.adSize = AdSize2.createBanner();
        }

        return new RemoteAdsProxy(context, store, settings, settings2, callback);
    }

    @Override
    public final void setCallback(AdListener callback) {
        this.callback = callback;
    }

    @Override
    public final void setExtras(AdInterface extras) {
        this.settings.extras = extras;
    }

    @Override
    public final void setAppEventListener(ContentAdLoadedListener appEventListener) {
        this.signals.appEventListener = appEventListener;
    }

    @Override
    public final void setCorrelationIdProvider(ClickListener rewardListener) {
        this.signals.rewardListener = rewardListener;
    }

    @Override
    public final void setAdListener(NativeAdCallback adListener) {
        this.signals.adListener = adListener;
    }

    @Override
    public final void addCustomTemplateListener(String templateId, OnCustomTemplateAdLoadedListener loadedListener, CustomTemplateAdLoadedCallback loadedCallback) {
        CallbackHolder callbackHolder = this.signals;
        // The same templateId keys both maps, so a repeated id replaces both entries together.
        callbackHolder.mediationMap.put(templateId, loadedListener);
        callbackHolder.interstitialMap.put(templateId, loadedCallback);
    }

    @Override
    public final void setLocation(NativeAdOptionsParcel location) {
        this.settings.location = location;
    }

    @Override
    public final void setMediation(AdConfig2 mediation) {
        this.settings.mediation = mediation;
        // Each call to setMediation also replaces requestAgent with a new flags object.
        this.settings.requestAgent = new AdFlagsParcelable(false, true, false);
    }

    @Override
    public final void setCustomListener(RemoteLoader customListener) {
        this.signals.customListener = customListener;
    }

    @Override
    public final void setPaidEventListener(UnifiedNativeAdLoader paidEventListener, AdSize2 adSize) {
        this.signals.paidEventListener = paidEventListener;
        // Passing null here leaves build() to apply the banner default.
        this.settings.adSize = adSize;
    }

    @Override
    public final void setMediaContent(MediaContentParcel mediaContent) {
        this.settings.context = mediaContent;
        // With null media content, testMode and contentUrl keep their previous values; otherwise
        // both are copied from it.
        if (this.settings.context != null) {
            this.settings.testMode = this.settings.context.hasVideoContent;
            this.settings.contentUrl = this.settings.context.mediaDelegate;
        }
    }
}
