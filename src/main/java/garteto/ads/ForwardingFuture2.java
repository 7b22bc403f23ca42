/*
 * ChainedFuture that hands listener registration to a wrapped ListenableFuture, so listeners run
 * when the delegate completes.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public class ForwardingFuture2 extends ChainedFuture implements ListenableFuture {
    public final ListenableFuture delegate;

    public ForwardingFuture2(ListenableFuture delegate) {
        // A null delegate is rejected with a NullPointerException.
        if (delegate == null) {
            throw null;
        } else {
            this.delegate = delegate;
        }
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }
}
