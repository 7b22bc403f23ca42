/*
 * Runnable that holds a long and hands it to the target's receive method when run, so the call can
 * be deferred.
 */
package garteto.measurement;

public final class LongCallTask implements Runnable {
    public final ValueReceiver target;
    public final long value;

    public LongCallTask(ValueReceiver target, long value) {
        this.target = target;
        this.value = value;
    }

    public final void run() {
        this.target.receive(this.value);
    }
}
