package garteto.ads;

import java.util.concurrent.atomic.AtomicReference;

// Runs the held task at most once; the reference is cleared on the first run.
public final class OnceRunnable implements Runnable {
    @Override
    public final void run() {
        // The atomic swap means two threads racing here cannot both obtain the task.
        Runnable sessionOrService = (Runnable) this.holder.getAndSet(null);
        if (sessionOrService != null) {
            sessionOrService.run();
        }
    }

    public OnceRunnable(AtomicReference atomicReference) {
        this.holder = atomicReference;
    }
    public final AtomicReference holder;
}
