/*
 * Builds a new AdContext on each get() call from eight injected providers, asking every one of
 * them for its value at that moment. It keeps no result of its own, so any reuse of an AdContext
 * depends on how the caller wraps this provider, as AppComponent2 does with CachingProvider.of.
 */
package garteto.ads;

import android.content.Context;

public final class AdContextProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<VersionInfo> versionInfoProvider;
    public final Provider<Module> moduleProvider;
    public final Provider<AdapterFactory<ViewWrapper, AdListenerProxy2>> adapterFactoryProvider;
    public final Provider<ComponentHolder> componentHolderProvider;
    public final Provider<AdLoadTracker> adLoadTrackerProvider;
    public final Provider<ThreadHelper> threadHelperProvider;
    public final Provider<FeatureAccess> featureAccessProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is built until get() runs.
     */
    public AdContextProvider(final Provider<Context> contextProvider, final Provider<VersionInfo> versionInfoProvider, final Provider<Module> moduleProvider, final Provider<AdapterFactory<ViewWrapper, AdListenerProxy2>> adapterFactoryProvider, final Provider<ComponentHolder> componentHolderProvider, final Provider<AdLoadTracker> adLoadTrackerProvider, final Provider<ThreadHelper> threadHelperProvider, final Provider<FeatureAccess> featureAccessProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.moduleProvider = moduleProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.componentHolderProvider = componentHolderProvider;
        this.adLoadTrackerProvider = adLoadTrackerProvider;
        this.threadHelperProvider = threadHelperProvider;
        this.featureAccessProvider = featureAccessProvider;
    }

    /**
     * Arguments are passed by position in the AdContext constructor's order, and each provider is
     * called in field order; if any provider throws, no AdContext is returned.
     */
    @Override
    public final Object get() {
        return new AdContext(this.contextProvider.get(), this.versionInfoProvider.get(), this.moduleProvider.get(), this.adapterFactoryProvider.get(), this.componentHolderProvider.get(), this.adLoadTrackerProvider.get(), this.threadHelperProvider.get(), this.featureAccessProvider.get());
    }
}
