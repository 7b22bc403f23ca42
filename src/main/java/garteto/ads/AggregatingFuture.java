package garteto.ads;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A future made from several input futures: each input's value is handed to onValueSet as it
 * arrives, and executeTask runs once every input is done. With allMustSucceed, the first failed
 * input fails this future.
 */
public abstract class AggregatingFuture<InputT, OutputT> extends ChainedFuture.TrustedFuture<OutputT> {

    /**
     * Why the inputs are let go: this future is done, or every input has been handled.
     */
    public enum Stage {
        OUTPUT_FUTURE_DONE,
        ALL_INPUT_FUTURES_PROCESSED
    }

    public ImmutableCollection<? extends ListenableFuture<? extends InputT>> inputFutures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    public final AtomicInteger remaining;

    public AggregatingFuture(ImmutableCollection<? extends ListenableFuture<? extends InputT>> inputFutures, boolean allMustSucceed, boolean collectsValues) {
        this.inputFutures = inputFutures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
        this.remaining = new AtomicInteger(inputFutures.size());
    }

    public abstract void onValueSet(int index, @NullableDecl InputT value);

    public abstract void executeTask();

    public abstract void onStateChanged(Stage stage);

    /**
     * Listens to every input; must be called once the subclass is ready.
     */
    public final void init() {
        ImmutableCollection<? extends ListenableFuture<? extends InputT>> futures = this.inputFutures;
        if (futures.isEmpty()) {
            allInputsDone();
            return;
        }
        int index = 0;
        for (ListenableFuture<? extends InputT> future : futures) {
            int position = index++;
            future.addListener(() -> {
                try {
                    inputDone(position, future);
                } finally {
                    if (this.remaining.decrementAndGet() == 0) {
                        allInputsDone();
                    }
                }
            }, ExecutorPools.directExecutor);
        }
    }

    public final void inputDone(int index, ListenableFuture<? extends InputT> future) {
        if (future.isCancelled()) {
            if (this.allMustSucceed) {
                cancel(false);
            }
            return;
        }
        try {
            InputT value = BaseFuture.getUninterruptibly(future);
            if (this.collectsValues) {
                onValueSet(index, value);
            }
        } catch (ExecutionException e) {
            inputFailed(e.getCause());
        } catch (CancellationException e) {
            if (this.allMustSucceed) {
                cancel(false);
            }
        } catch (RuntimeException | Error e) {
            inputFailed(e);
        }
    }

    public final void inputFailed(Throwable throwable) {
        if (this.allMustSucceed && !setException(throwable)) {
            AdLog.warn("Input future failed after the aggregate future was done.", throwable);
        }
    }

    public final void allInputsDone() {
        onStateChanged(Stage.ALL_INPUT_FUTURES_PROCESSED);
        if (!isDone()) {
            executeTask();
        }
    }

    @Override
    public final void done() {
        ImmutableCollection<? extends ListenableFuture<? extends InputT>> futures = this.inputFutures;
        onStateChanged(Stage.OUTPUT_FUTURE_DONE);
        if (isCancelled() && futures != null) {
            boolean interrupted = wasInterrupted();
            for (ListenableFuture<? extends InputT> future : futures) {
                future.cancel(interrupted);
            }
        }
    }
}
