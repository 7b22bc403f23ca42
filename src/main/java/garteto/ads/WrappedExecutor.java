package garteto.ads;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Makes a plain Executor listening. The lifecycle calls go to the given service when there is
 * one; otherwise this wrapper only remembers that it was shut down and then rejects new tasks.
 */
public final class WrappedExecutor extends ListenableExecutorService {
    public final Executor delegate;
    public final ExecutorService service;
    public volatile boolean shutdown;

    public WrappedExecutor(Executor delegate, ExecutorService service) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
        this.service = service;
    }

    @Override
    public final void execute(Runnable command) {
        if (isShutdown()) {
            throw new RejectedExecutionException("Executor already shut down");
        }
        this.delegate.execute(command);
    }

    @Override
    public final void shutdown() {
        this.shutdown = true;
        if (this.service != null) {
            this.service.shutdown();
        }
    }

    @Override
    public final List<Runnable> shutdownNow() {
        shutdown();
        return this.service != null ? this.service.shutdownNow() : Collections.emptyList();
    }

    @Override
    public final boolean isShutdown() {
        return this.service != null ? this.service.isShutdown() : this.shutdown;
    }

    @Override
    public final boolean isTerminated() {
        return this.service != null ? this.service.isTerminated() : this.shutdown;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.service == null || this.service.awaitTermination(timeout, unit);
    }
}
