package garteto.ads;

import android.content.Context;

/**
 * Builds a new AdExposureTracker from the current Context and the request's ad unit id on every
 * get(); the holder is not kept.
 */
public final class CounterProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AdLoadCallback> requestProvider;

    public CounterProvider(final ConfigHolder3 holder, final Provider<Context> contextProvider, final Provider<AdLoadCallback> requestProvider) {
        this.contextProvider = contextProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        AdExposureTracker exposureTracker = new AdExposureTracker(this.contextProvider.get(), this.requestProvider.get().adUnitId);
        AdLog.checkNotNull(exposureTracker, "Cannot return null from a non-@Nullable @Provides method");
        return exposureTracker;
    }
}
