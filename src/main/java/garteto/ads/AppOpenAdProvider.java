/*
 * Builds the app-open ad source on each get call. It reads the context, ad settings and loader
 * config from their providers. When the app-open preload count flag is above zero, it wires a
 * caching pipeline around an executor-backed loader; otherwise it returns an empty source.
 */
package garteto.ads;

import android.content.Context;

public final class AppOpenAdProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AdConfig> settingsProvider;
    public final Provider<AdLoaderConfig> configProvider;

    public AppOpenAdProvider(Provider<Context> contextProvider, Provider<AdConfig> settingsProvider, Provider<AdLoaderConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        AdConfig settings = settingsProvider.get();
        AdLoaderConfig config = configProvider.get();
        // A flag value of zero or below selects the empty source, so preloading is off.
        ConfigKey<Integer> preloadFlag = ConfigKeys.appOpenPreloadCount;
        Object pipeline;
        // The preloading pipeline is only built when the flag value is positive.
        if (AdsComponents.INSTANCE.analytics.get(preloadFlag).intValue() > 0) {
            // The loader gets this holder through the listener wrapper, and the caching source
            // gets the same instance, so both share one holder.
            AdListenerHolder holder = new AdListenerHolder<>();
            LoaderBundle bundle = config.createLoader(AdFormat.AppOpen, context, settings, new ListenerWrapper<>(holder));
            // The loader's ad source runs on the default executor pool, and the caching layer is
            // handed the same pool together with the loader bundle's callback.
            pipeline = new CachingAdSource<>(new BufferedAdSource<>(new EmptyAdSource<>()),
                    new ExecutorAdSource<>(bundle.adSource, ExecutorPools.defaultExecutor), holder, bundle.callback,
                    ExecutorPools.defaultExecutor);
        } else {
            pipeline = new EmptyAdSource<>();
        }
        AdLog.checkNotNull(pipeline, "Cannot return null from a non-@Nullable @Provides method");
        return pipeline;
    }
}
