/*
 * Fetches the private-flag value for the current app id and publishes it into a shared
 * AtomicReference, waking a thread that waits on that same reference.
 */
package garteto.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSetterTask implements Runnable {
    public final AtomicReference result;

    public final AnalyticsLogger analyticsLogger;

    public ResultSetterTask(AnalyticsLogger analyticsLogger, AtomicReference result) {
        this.analyticsLogger = analyticsLogger;
        this.result = result;
    }

    @Override
    public final void run() {
        // notify requires holding this reference's monitor, and the lock pairs with a waiter that
        // waits on it.
        synchronized (this.result) {
            try {
                DataCodec config = this.analyticsLogger.serviceContext.config;
                ProcessState processState = this.analyticsLogger.getProcessState();
                processState.checkInitialized();
                this.result.set(config.getValue(processState.appId, FeatureFlags.PRIVATE_FLAG));
            } finally {
                // This runs in finally so the waiter wakes even if reading the value throws; in
                // that case the result keeps its prior value.
                this.result.notify();
            }
        }
    }
}
