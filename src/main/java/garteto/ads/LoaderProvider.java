/*
 * Provides an ExecutorTask wrapping a DeferredInitTask built from a Context, VersionInfo, AdConfig
 * and AdLoadCallback, each pulled from its injected provider.
 */
package garteto.ads;

import android.content.Context;

public final class LoaderProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<VersionInfo> versionInfoProvider;
    public final Provider<AdConfig> adConfigProvider;
    public final Provider<AdLoadCallback> adLoadCallbackProvider;

    /**
     * The providers are only stored here, not called, so each value is resolved when get() runs.
     */
    public LoaderProvider(BaseRequest baseRequest, Provider<Context> provider, Provider<VersionInfo> provider2, Provider<AdConfig> provider3, Provider<AdLoadCallback> provider4) {
        this.contextProvider = provider;
        this.versionInfoProvider = provider2;
        this.adConfigProvider = provider3;
        this.adLoadCallbackProvider = provider4;
    }

    @Override
    public final Object get() {
        // All four values are fetched before the task is built, so a provider that throws stops
        // the ExecutorTask from being created.
        Context context = this.contextProvider.get();
        VersionInfo versionInfo = this.versionInfoProvider.get();
        AdConfig adConfig = this.adConfigProvider.get();
        AdLoadCallback adLoadCallback = this.adLoadCallbackProvider.get();
        // Each get() builds a new DeferredInitTask from freshly provided values and pairs it with
        // the inline executor.
        ExecutorTask executorTask = new ExecutorTask<>(new DeferredInitTask(context, versionInfo, adConfig, adLoadCallback), ExecutorPools.inlineExecutor);
        // The ExecutorTask was just constructed, so it is never null at this check.
        AdLog.checkNotNull(executorTask, "Cannot return null from a non-@Nullable @Provides method");
        return executorTask;
    }
}
