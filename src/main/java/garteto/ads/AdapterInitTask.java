/*
 * Ad loader whose loading work is done by a LoaderTask run on the given executor, and which takes
 * part only when the ad config carries a catch config with an endpoint.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdapterInitTask implements AdLoader<AdResult> {

    public final AdLoadHelper loader;
    public final Context      context;
    public final Executor     executor;
    public final AdCreator    timer;

    public AdapterInitTask(AdLoadHelper loader,
                           Context context,
                           Executor executor,
                           AdCreator timer,
                           AdLoadCallback callback) {
        this.context = context;
        this.loader = loader;
        this.executor = executor;
        this.timer = timer;
    }

    @Override
    public final ListenableFuture<AdResult> loadAd(AdRequestParams3 request, AdConfig config) {
        // Transforming an already completed null future makes LoaderTask run on this.executor
        // rather than the caller's thread, and the returned future completes with the task's
        // result.
        return AbstractTransformFuture.transform(AdLog.immediateFuture(null),
                                                 new LoaderTask(this, request, config),
                                                 this.executor);
    }

    @Override
    public final boolean shouldLoad(AdRequestParams3 request, AdConfig config) {
        AdCatchConfig catchConfig = config.catchConfig;
        // Returns false when the catch config is absent or has no endpoint, so configs without one
        // are skipped.
        return catchConfig != null && catchConfig.endpoint != null;
    }
}
