package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Loads an {@link AdRenderer} for ad configurations that carry a catch configuration with an id.
 */
public final class AdLoaderFactory implements AdLoader<AdRenderer> {
    public final TaskSource clientFactory;
    public final Context context;
    public final Executor executor;
    public final AdCreator contextProvider;
    public final AdLoadCallback config;
    public final Converter<RequestConfig, ResponseInfo> signalProvider;

    public AdLoaderFactory(TaskSource clientFactory, Context context, Executor executor,
                           AdCreator contextProvider, AdLoadCallback config, Converter<RequestConfig, ResponseInfo> signalProvider) {
        this.context = context;
        this.clientFactory = clientFactory;
        this.executor = executor;
        this.contextProvider = contextProvider;
        this.config = config;
        this.signalProvider = signalProvider;
    }

    @Override
    public final boolean shouldLoad(AdRequestParams3 params, AdConfig adConfig) {
        AdCatchConfig catchConfig = adConfig.catchConfig;
        // Loads only when a catch config exists with a non-null id. An empty id still passes.
        return catchConfig != null && catchConfig.id != null;
    }

    @Override
    public final ListenableFuture<AdRenderer> loadAd(AdRequestParams3 params, AdConfig adConfig) {
        // Starts from an already completed null future, so the work in AdRendererLoadFunction is dispatched
        // through executor rather than run by the caller.
        return AbstractTransformFuture.transform(AdLog.immediateFuture(null), new AdRendererLoadFunction(this, params, adConfig), executor);
    }
}
