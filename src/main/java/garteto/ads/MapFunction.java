package garteto.ads;

public final class MapFunction implements AsyncStep {
    public final RequestFutureOwner provider;

    public final FutureLoader task;
    public final AdInfoParcel tracker;
    public final AsyncStep translator;

    public MapFunction(RequestFutureOwner provider, FutureLoader task, AdInfoParcel tracker, AsyncStep translator) {
        this.provider = provider;
        this.task = task;
        this.tracker = tracker;
        this.translator = translator;
    }

    @Override // garteto.ads.AsyncStep
    public final ResultFuture apply(Object done) {
        RequestFutureOwner requestFutureOwner = this.provider;
        FutureLoader futureLoader = this.task;
        AdInfoParcel adInfoParcel = this.tracker;
        AsyncStep asyncStep = this.translator;
        LoadResult loadResult = (LoadResult) done;
        if (requestFutureOwner == null) {
            throw null;
        }
        return FutureUtils.transformAsync(futureLoader.load(adInfoParcel), asyncStep, requestFutureOwner.executor);
    }
}
