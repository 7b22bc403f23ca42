/*
 * Async step that starts a load from the stored FutureLoader with the stored parcel and chains the
 * translator onto that load's future, using the owner's executor. The incoming value only serves
 * to trigger the step.
 */
package garteto.ads;

public final class MapFunction implements AsyncFunction {
    public final RequestFutureOwner provider;

    public final FutureLoader task;
    public final AdInfoParcel tracker;
    public final AsyncFunction translator;

    public MapFunction(RequestFutureOwner provider, FutureLoader task, AdInfoParcel tracker, AsyncFunction translator) {
        this.provider = provider;
        this.task = task;
        this.tracker = tracker;
        this.translator = translator;
    }

    @Override // garteto.ads.AsyncStep
    public final ListenableFuture apply(Object done) {
        RequestFutureOwner requestFutureOwner = this.provider;
        FutureLoader futureLoader = this.task;
        AdInfoParcel adInfoParcel = this.tracker;
        AsyncFunction asyncStep = this.translator;
        // The cast still throws ClassCastException when done is not a LoadResult, even though the
        // result is never read.
        LoadResult loadResult = (LoadResult) done;
        // A null owner throws NullPointerException before any load starts.
        if (requestFutureOwner == null) {
            throw null;
        }
        return AbstractTransformFuture.transformAsync(futureLoader.load(adInfoParcel), asyncStep, requestFutureOwner.executor);
    }
}
