package garteto.LPt4;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import garteto.ads.ListenableExecutorService;

/**
 * Makes a plain ExecutorService listening: tasks run on the delegate, and the lifecycle calls go
 * to it unchanged.
 */
public class e81 extends ListenableExecutorService {
    public final ExecutorService delegate;

    public e81(ExecutorService delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }
}
