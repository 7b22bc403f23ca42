package garteto.ads;

import java.util.List;

/**
 * Starts a labelled task once all the given futures are done.
 */
public final class AsyncTaskBatch {
    public final AbstractRequestFactory factory;
    public final Object tag;
    public final List<ListenableFuture<?>> futures;

    public AsyncTaskBatch(AbstractRequestFactory factory, Object tag, List<ListenableFuture<?>> futures, AccessMarker marker) {
        this.factory = factory;
        this.tag = tag;
        this.futures = futures;
    }
}
