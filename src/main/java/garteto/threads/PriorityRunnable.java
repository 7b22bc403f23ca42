/*
 * Sets the Android priority of whichever thread runs it, then runs the delegate; the priority
 * stays set after the delegate returns.
 */
package garteto.threads;

import android.os.Process;

final public class PriorityRunnable implements Runnable {
    public final Runnable delegate;
    public final int priority;

    public PriorityRunnable(Runnable delegate, int priority) {
        this.delegate = delegate;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // Applied before the delegate starts, so all of its work runs at this priority.
        Process.setThreadPriority(this.priority);
        this.delegate.run();
    }
}
