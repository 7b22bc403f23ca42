/*
 * Ad loader that accepts a request only when its settings are present and the factory agrees.
 * Accepted requests are built asynchronously by an AdComponentProvider submitted to the listening
 * executor.
 */
package garteto.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class TaskFactory implements AdLoader<AdRenderer> {
    public final TaskSource source;
    public final AdLoaderFactory validator;
    public final TaskEventListener scheduler;
    public final ScheduledExecutorService executor;
    public final ListeningExecutorService executorHelper;

    public TaskFactory(TaskSource taskSource, AdLoaderFactory adLoaderFactory, TaskEventListener taskEventListener, ScheduledExecutorService scheduledExecutorService, ListeningExecutorService futureExecutor) {
        this.source = taskSource;
        this.validator = adLoaderFactory;
        this.scheduler = taskEventListener;
        this.executor = scheduledExecutorService;
        this.executorHelper = futureExecutor;
    }

    @Override
    public final ListenableFuture<AdRenderer> loadAd(AdRequestParams3 adRequestContext, AdConfig adConfig) {
        // The provider receives this factory and so can reach its fields; the returned future
        // completes when the submitted task finishes.
        return this.executorHelper.submit(new AdComponentProvider(this, adRequestContext, adConfig));
    }

    @Override
    public final boolean shouldLoad(AdRequestParams3 adRequestContext, AdConfig adConfig) {
        // The && short-circuits, so the factory's shouldLoad is not called when settings are null.
        return adRequestContext.request.adRequest.settings.get() != null && this.validator.shouldLoad(adRequestContext, adConfig);
    }
}
