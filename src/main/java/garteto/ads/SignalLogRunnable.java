package garteto.ads;

import garteto.core.ServiceLocator;

/**
 * Logs how long a signal took to collect, once its future is done.
 */
public final class SignalLogRunnable implements Runnable {
    public final TypedSupplier<?> supplier;
    public final long startMs;

    public SignalLogRunnable(TypedSupplier<?> supplier, long startMs) {
        this.supplier = supplier;
        this.startMs = startMs;
    }

    @Override
    public final void run() {
        long elapsed = ServiceLocator.instance.preferences.currentTimeMillis() - this.startMs;
        AdLog.log("Signal runtime (ms) : " + this.supplier.getClass().getName() + " = " + elapsed);
    }
}
