package garteto.ads;

import android.content.Context;

/**
 * Pairs a new DeferredInitTask, made from freshly provided values on each get(), with the inline
 * executor; the view context is not kept.
 */
public final class LoaderFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<VersionInfo> versionInfoProvider;
    public final Provider<AdConfig> adConfigProvider;
    public final Provider<AdLoadCallback> adLoadCallbackProvider;

    public LoaderFactory(final ViewContext viewContext, final Provider<Context> contextProvider, final Provider<VersionInfo> versionInfoProvider, final Provider<AdConfig> adConfigProvider, final Provider<AdLoadCallback> adLoadCallbackProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.adConfigProvider = adConfigProvider;
        this.adLoadCallbackProvider = adLoadCallbackProvider;
    }

    @Override
    public final Object get() {
        ExecutorTask task = new ExecutorTask<>(new DeferredInitTask(this.contextProvider.get(), this.versionInfoProvider.get(), this.adConfigProvider.get(), this.adLoadCallbackProvider.get()), ExecutorPools.inlineExecutor);
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
