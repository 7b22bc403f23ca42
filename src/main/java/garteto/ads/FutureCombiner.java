/*
 * Callable that joins three futures into one CombinedResult, reading a NetworkResponse, a
 * JSONObject and a SignalBundle in that order.
 */
package garteto.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class FutureCombiner implements Callable {
    public final ListenableFuture clock;
    public final ListenableFuture serverRequestFactory;
    public final ListenableFuture therapistFactory;

    public FutureCombiner(ListenableFuture clock, ListenableFuture serverRequestFactory, ListenableFuture therapistFactory) {
        this.clock = clock;
        this.serverRequestFactory = serverRequestFactory;
        this.therapistFactory = therapistFactory;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        ListenableFuture clock = this.clock;
        ListenableFuture serverRequestFactory = this.serverRequestFactory;
        ListenableFuture therapistFactory = this.therapistFactory;
        // Each get blocks until its future completes, so call waits on any input still pending. A
        // failed future's ExecutionException propagates, and a value of the wrong type throws
        // ClassCastException.
        return new CombinedResult((NetworkResponse) clock.get(), (JSONObject) serverRequestFactory.get(), (SignalBundle) therapistFactory.get());
    }
}
