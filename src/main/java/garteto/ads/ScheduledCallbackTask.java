/*
 * Runnable that resets the held Counters and then passes them to the owner's listener through
 * onRemoved, so the listener sees them already reset.
 */
package garteto.ads;

public final class ScheduledCallbackTask implements Runnable {
    public final ListenerDispatcher2 owner;
    public final Counters task;

    public ScheduledCallbackTask(ListenerDispatcher2 owner, Counters task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.reset();
        this.owner.listener.onRemoved(this.task);
    }
}
