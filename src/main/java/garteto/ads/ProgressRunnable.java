/*
 * Forwards an index and a start and end value to the owner's listener when run.
 */
package garteto.ads;

public final class ProgressRunnable implements Runnable {
    public final int index;
    public final ListenerDispatcher2 owner;
    public final long startTime;
    public final long endTime;

    public ProgressRunnable(ListenerDispatcher2 listenerDispatcher2, int i, long j, long j2) {
        this.owner = listenerDispatcher2;
        this.index = i;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, not when it is built, so a listener swapped in
        // between receives the call.
        this.owner.listener.onRange(this.index, this.startTime, this.endTime);
    }
}
