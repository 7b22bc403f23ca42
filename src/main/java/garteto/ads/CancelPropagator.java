/*
 * Runnable that forwards cancellation: if the settable future was cancelled by the time it runs,
 * it cancels the other future and allows that future to be interrupted.
 */
package garteto.ads;

import java.util.concurrent.Future;

public final class CancelPropagator implements Runnable {
    public final SettableFutureWrapper future;
    public final Future handle;

    public CancelPropagator(SettableFutureWrapper future, Future handle) {
        this.future = future;
        this.handle = handle;
    }

    @Override
    public final void run() {
        SettableFutureWrapper liveValueBase = this.future;
        Future future = this.handle;
        // If the first future finished normally or is still pending, the other future is left
        // alone.
        if (liveValueBase.isCancelled()) {
            future.cancel(true);
        }
    }
}
