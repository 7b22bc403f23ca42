/*
 * Loads an ad by building a per-request component from the factory, asking that component's
 * pipeline to build the request, and chaining success and failure handlers onto the resulting
 * future. getResult then exposes the component built by the most recent load call.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class AdRequestHandler<R extends AdLoaderSource<AdT>, AdT extends AdObject> implements AdLoaderStage {
    /**
     * Both the success transform and the failure handler run on this inline executor.
     */
    public final Executor EXECUTOR = InlineExecutor.INSTANCE;
    public R loaderSource;

    @Override
    public final ListenableFuture load(ResultHolder2 request, ResponseConverter factory) {
        ComponentBuilder builder = factory.createBuilder(request.tag);
        builder.addSignal(new Signal());
        // Replaced on every request, so getResult returns the source from the latest call.
        this.loaderSource = (R) builder.build();
        AdRequestPipeline listener = this.loaderSource.getListener();
        // One holder is shared by the success transform and the failure handler, so both work on
        // the same ad slot.
        AdHolder holder = new AdHolder<>();
        AdInfoParcel adInfo = request.adInfo;
        // When the request carries its own ad info, it is wrapped in an already-completed future;
        // otherwise the pipeline fetches a request parcel itself.
        return ChainedFuture.from(adInfo != null ? listener.buildRequest(AdLog.immediateFuture(adInfo)) : listener.buildRequest(listener.requestInfo.fetchRequestParcel()))
                .transform(new RequestSuccessTransform(this, holder, listener), EXECUTOR)
                .catching(new RequestFailureHandler(holder), EXECUTOR);
    }

    @Override
    public final Object getResult() {
        return this.loaderSource;
    }
}
