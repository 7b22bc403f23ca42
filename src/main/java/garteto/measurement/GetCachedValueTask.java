/*
 * Looks up a per-app cached flag value for the current app id, puts it into a shared
 * AtomicReference, and wakes a thread waiting on that reference. Both the set and the notify
 * happen while holding the reference's monitor. Because notify sits in finally, the waiter also
 * wakes when the lookup throws, and the reference then keeps its previous value.
 */
package garteto.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class GetCachedValueTask implements Runnable {
    public final AtomicReference result;
    public final AnalyticsLogger sender;

    public GetCachedValueTask(AnalyticsLogger analyticsLogger, AtomicReference atomicReference) {
        this.sender = analyticsLogger;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                DataCodec dataCodec = this.sender.serviceContext.config;
                ProcessState processState = this.sender.getProcessState();
                // Must pass before appId is read.
                processState.checkInitialized();
                this.result.set(dataCodec.getValue(processState.appId, FeatureFlags.cachedValueFlag));
            } finally {
                this.result.notify();
            }
        }
    }
}
