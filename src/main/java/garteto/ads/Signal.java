/*
 * Resettable flag guarded by this object's monitor: signal sets it and wakes every waiter,
 * awaitSignal blocks until it is set, and consumeSignal reads it and clears it.
 */
package garteto.ads;

public final class Signal {

    public boolean signaled;

    public final synchronized void awaitSignal() throws InterruptedException {
        // The loop re-checks the flag after each wake-up, which covers spurious wakeups.
        while (!signaled) {
            wait();
        }
    }

    public final synchronized boolean consumeSignal() {
        boolean signal = signaled;
        signaled = false;
        return signal;
    }

    public final synchronized boolean signal() {
        // If the flag is already set, this returns false and does not notify waiters again.
        if (signaled) {
            return false;
        }
        signaled = true;
        notifyAll();
        return true;
    }
}
