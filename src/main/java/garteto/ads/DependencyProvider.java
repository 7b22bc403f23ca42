package garteto.ads;

import android.content.Context;

import garteto.core.TrackingConfig;

/**
 * Builds a new AdCreator on every get, drawing each dependency from its own provider.
 */
public final class DependencyProvider implements Provider4 {
    public final Provider8<RequestLoader> requestLoaderProvider;
    public final Provider8<Context> contextProvider;
    public final Provider8<AdLoadCallback> adLoadCallbackProvider;
    public final Provider8<ExecutorHolder> executorHolderProvider;
    public final Provider8<VersionInfo> versionInfoProvider;
    public final Provider8<TrackingConfig> trackingConfigProvider;
    public final Provider8<WebViewFactory> webViewFactoryProvider;
    public final Provider8<DelayedActionScheduler> delayedActionSchedulerProvider;
    public final Provider8<ClockSource> clockSourceProvider;

    /**
     * Parameters are in AdCreator's constructor order, which is not the order the fields are
     * declared in. create and get must keep this same order.
     */
    public DependencyProvider(Provider8<WebViewFactory> webViewFactoryProvider, Provider8<Context> contextProvider, Provider8<AdLoadCallback> adLoadCallbackProvider, Provider8<ExecutorHolder> executorHolderProvider, Provider8<VersionInfo> versionInfoProvider, Provider8<TrackingConfig> trackingConfigProvider, Provider8<RequestLoader> requestLoaderProvider, Provider8<DelayedActionScheduler> delayedActionSchedulerProvider, Provider8<ClockSource> clockSourceProvider) {
        this.webViewFactoryProvider = webViewFactoryProvider;
        this.contextProvider = contextProvider;
        this.adLoadCallbackProvider = adLoadCallbackProvider;
        this.executorHolderProvider = executorHolderProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.trackingConfigProvider = trackingConfigProvider;
        this.requestLoaderProvider = requestLoaderProvider;
        this.delayedActionSchedulerProvider = delayedActionSchedulerProvider;
        this.clockSourceProvider = clockSourceProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor.
     */
    public static DependencyProvider create(Provider8<WebViewFactory> webViewFactoryProvider, Provider8<Context> contextProvider, Provider8<AdLoadCallback> adLoadCallbackProvider, Provider8<ExecutorHolder> executorHolderProvider, Provider8<VersionInfo> versionInfoProvider, Provider8<TrackingConfig> trackingConfigProvider, Provider8<RequestLoader> requestLoaderProvider, Provider8<DelayedActionScheduler> delayedActionSchedulerProvider, Provider8<ClockSource> clockSourceProvider) {
        return new DependencyProvider(webViewFactoryProvider, contextProvider, adLoadCallbackProvider, executorHolderProvider, versionInfoProvider, trackingConfigProvider, requestLoaderProvider, delayedActionSchedulerProvider, clockSourceProvider);
    }

    @Override
    public final Object get() {
        // Every get call asks each provider again, in argument order from left to right. Instances
        // are shared between calls only if a provider itself returns the same one.
        return new AdCreator(webViewFactoryProvider.get(), contextProvider.get(), adLoadCallbackProvider.get(), executorHolderProvider.get(), versionInfoProvider.get(), trackingConfigProvider.get(), requestLoaderProvider.get(), delayedActionSchedulerProvider.get(), clockSourceProvider.get());
    }
}
