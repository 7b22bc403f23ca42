/*
 * Runnable that captures a name and start and end times, then reports them through onNamedRange on
 * the dispatcher's listener when it runs. The listener is read from the dispatcher at run time,
 * not when the runnable is created.
 */
package garteto.ads;

public final class DelayedCallRunnable implements Runnable {
    public final ListenerDispatcher2 dispatcher;
    public final String name;
    public final long startMs;
    public final long endMs;

    public DelayedCallRunnable(ListenerDispatcher2 listenerDispatcher2, String str, long j, long j2) {
        this.dispatcher = listenerDispatcher2;
        this.name = str;
        this.startMs = j;
        this.endMs = j2;
    }

    @Override
    public final void run() {
        this.dispatcher.listener.onNamedRange(this.name, this.startMs, this.endMs);
    }
}
