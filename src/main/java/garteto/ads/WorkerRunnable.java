/*
 * Runnable that stores the current thread on its WorkerHost before calling execute, so the host's
 * thread field is set while its work runs.
 */
package garteto.ads;

public final class WorkerRunnable implements Runnable {
    public final WorkerHost owner;

    public WorkerRunnable(WorkerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.thread = Thread.currentThread();
        owner.execute();
    }
}
