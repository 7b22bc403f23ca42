/*
 * Callable that waits for two futures and pairs the JSON result with the result info.
 */
package garteto.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ResultPairCallable implements Callable {
    public final ListenableFuture jsonFuture;
    public final ListenableFuture infoFuture;

    public ResultPairCallable(ListenableFuture adFuture, ListenableFuture adFuture2) {
        this.jsonFuture = adFuture;
        this.infoFuture = adFuture2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Blocks on the JSON future first, then the info future; a failure in either comes out of
        // call as its ExecutionException.
        return new ResultPair((JSONObject) this.jsonFuture.get(), (ResultInfo) this.infoFuture.get());
    }
}
