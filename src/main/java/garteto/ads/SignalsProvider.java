/*
 * Builds the future that yields generated signals: a GENERATE_SIGNALS request made from the
 * current request parcel, transformed with the signals config, then bounded by a timeout.
 */
package garteto.ads;

import java.util.concurrent.TimeUnit;

public final class SignalsProvider implements Provider {
    public final Provider<ScheduledAdFuture> builderProvider;
    public final Provider<SignalsConfig> configProvider;
    public final Provider<RequestInfo2> settingsProvider;

    public SignalsProvider(Provider<ScheduledAdFuture> builderProvider, Provider<SignalsConfig> configProvider, Provider<RequestInfo2> settingsProvider) {
        this.builderProvider = builderProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // All three providers are queried anew on each call.
        AbstractRequestFactory factory = this.builderProvider.get();
        SignalsConfig config = this.configProvider.get();
        RequestInfo2 requestInfo = this.settingsProvider.get();
        TaskRequest handle = factory.newRequestWithCallback(EventSource.GENERATE_SIGNALS, requestInfo.fetchRequestParcel()).transform(config);
        ConfigKey<Integer> timeoutFlag = ConfigKeys.SIGNALS_TIMEOUT;
        // The timeout, in seconds, is read from the analytics singleton on every get, so a changed
        // SIGNALS_TIMEOUT value affects only futures built afterwards.
        LabeledForwardingFuture future = handle.withTimeout(AdsComponents.INSTANCE.analytics.get(timeoutFlag).intValue(), TimeUnit.SECONDS).build();
        AdLog.checkNotNull(future, "Cannot return null from a non-@Nullable @Provides method");
        return (ListenableFuture) future;
    }
}
