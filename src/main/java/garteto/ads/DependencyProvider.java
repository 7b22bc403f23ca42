/*
 * Builds a new AdCreator on each get() call from nine injected providers. Every provider is asked
 * for its value only when get() runs, so values are resolved lazily and never held between calls.
 * create() is a static factory that forwards its arguments unchanged to the constructor, in the
 * same order.
 */
package garteto.ads;

import android.content.Context;

import garteto.core.TrackingConfig;

/**
 * Implements the raw Provider type, so get() is declared to return Object and callers must cast
 * the result to AdCreator.
 */
public final class DependencyProvider implements Provider {
    public final Provider<RequestLoader> requestLoaderProvider;
    public final Provider<Context> contextProvider;
    public final Provider<AdLoadCallback> adLoadCallbackProvider;
    public final Provider<ExecutorHolder> executorHolderProvider;
    public final Provider<VersionInfo> versionInfoProvider;
    public final Provider<TrackingConfig> trackingConfigProvider;
    public final Provider<WebViewFactory> webViewFactoryProvider;
    public final Provider<DelayedActionScheduler> delayedActionSchedulerProvider;
    public final Provider<ClockSource> clockSourceProvider;

    /**
     * Parameters are not in field-declaration order; the web view factory comes first and the
     * clock source last. create() and get() both follow this same order, so keep them aligned when
     * adding a dependency.
     */
    public DependencyProvider(Provider<WebViewFactory> webViewFactoryProvider, Provider<Context> contextProvider, Provider<AdLoadCallback> adLoadCallbackProvider, Provider<ExecutorHolder> executorHolderProvider, Provider<VersionInfo> versionInfoProvider, Provider<TrackingConfig> trackingConfigProvider, Provider<RequestLoader> requestLoaderProvider, Provider<DelayedActionScheduler> delayedActionSchedulerProvider, Provider<ClockSource> clockSourceProvider) {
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
     * Adds nothing beyond the constructor; its parameter list must stay identical to the
     * constructor's.
     */
    public static DependencyProvider create(Provider<WebViewFactory> webViewFactoryProvider, Provider<Context> contextProvider, Provider<AdLoadCallback> adLoadCallbackProvider, Provider<ExecutorHolder> executorHolderProvider, Provider<VersionInfo> versionInfoProvider, Provider<TrackingConfig> trackingConfigProvider, Provider<RequestLoader> requestLoaderProvider, Provider<DelayedActionScheduler> delayedActionSchedulerProvider, Provider<ClockSource> clockSourceProvider) {
        return new DependencyProvider(webViewFactoryProvider, contextProvider, adLoadCallbackProvider, executorHolderProvider, versionInfoProvider, trackingConfigProvider, requestLoaderProvider, delayedActionSchedulerProvider, clockSourceProvider);
    }

    @Override
    public final Object get() {
        // Each provider's get() is called once per AdCreator, in constructor-argument order. Two
        // results share an object only if a provider itself returns the same instance.
        return new AdCreator(webViewFactoryProvider.get(), contextProvider.get(), adLoadCallbackProvider.get(), executorHolderProvider.get(), versionInfoProvider.get(), trackingConfigProvider.get(), requestLoaderProvider.get(), delayedActionSchedulerProvider.get(), clockSourceProvider.get());
    }
}
