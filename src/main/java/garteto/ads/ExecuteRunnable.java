/*
 * Runnable that, when run, builds a TokenCallbackTask from the tracker and the future wrapper and
 * hands it to the tracker's own executor, so that task runs there rather than on the calling
 * thread.
 */
package garteto.ads;

public final class ExecuteRunnable implements Runnable {
    public final SettableFutureWrapper callback;
    public final AdLoadTracker target;

    public ExecuteRunnable(AdLoadTracker target, SettableFutureWrapper callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdLoadTracker adLoadTracker = this.target;
        SettableFutureWrapper liveValueBase = this.callback;
        adLoadTracker.executor.execute(new TokenCallbackTask(adLoadTracker, liveValueBase));
    }
}
