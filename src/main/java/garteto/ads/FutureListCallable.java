/*
 * Waits on each future in list order and lets every non-null BundleSetter result fill the same
 * target, which is then returned.
 */
package garteto.ads;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class FutureListCallable implements Callable {
    public final Object target;
    public final List futures;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Each get blocks until that future completes, and the first failing future aborts the
        // loop with ExecutionException, leaving the target partly filled.
        for (ListenableFuture adFuture : (List<ListenableFuture>) this.futures) {
            BundleSetter bundleFiller = (BundleSetter) adFuture.get();
            if (bundleFiller != null) {
                bundleFiller.fill(this.target);
            }
        }
        return this.target;
    }

    public FutureListCallable(List list, Object obj) {
        this.futures = list;
        this.target = obj;
    }
}
