package garteto.ads;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A value that arrives later or is rejected. Callbacks given to submit or execute run once: the
 * value callback when the value has been set, the failure task when it was rejected.
 */
public abstract class AbstractLoader<T> {
    public final SettableFutureWrapper future = new SettableFutureWrapper();

    public final void submit(final ValueCallback3 onLoaded, final Task onFailed) {
        this.future.addListener(new Runnable() {
            @Override
            public void run() {
                Object value;
                try {
                    value = AbstractLoader.this.future.get();
                } catch (ExecutionException | InterruptedException | CancellationException e) {
                    onFailed.run();
                    return;
                }
                onLoaded.onValue(value);
            }
        }, ExecutorPools.directExecutor);
    }

    public final void execute(final ValueCallback3 onLoaded, final Task onFailed) {
        submit(onLoaded, onFailed);
    }

    /** The value will not come; the failure tasks run. */
    public final void rejectReference() {
        this.future.setException(new LoadException3());
    }
}
