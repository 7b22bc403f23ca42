/*
 * Builds an AdExposureTracker each time get() is called, taking the Context and the AdLoadCallback
 * from their providers and passing the callback's adUnitId to the tracker.
 */
package garteto.ads;

import android.content.Context;

/**
 * Provides instances of the ad exposure tracker
 */
public final class AdStorageProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AdLoadCallback> configProvider;

    public AdStorageProvider(BaseRequest request,
                             Provider<Context> contextProvider,
                             Provider<AdLoadCallback> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        final AdExposureTracker exposureTracker;
        Context context = contextProvider.get();
        AdLoadCallback config = configProvider.get();
        // Both providers are queried on every call, so each call yields a new tracker tied to the
        // adUnitId current at that moment.
        exposureTracker = new AdExposureTracker(context, config.adUnitId);
        AdLog.checkNotNull(exposureTracker, "Cannot return null from a non-@Nullable @Provides method");
        return exposureTracker;
    }
}
