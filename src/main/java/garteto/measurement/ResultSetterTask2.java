/*
 * Looks up a flag value for the current app id on a worker thread and hands it back through a
 * shared reference, waking a caller that waits on that reference's monitor.
 */
package garteto.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSetterTask2 implements Runnable {

    public final AnalyticsLogger owner;
    public final AtomicReference resultRef;

    public ResultSetterTask2(AnalyticsLogger owner, AtomicReference resultRef) {
        this.owner = owner;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {
        synchronized (resultRef) {
            try {
                DataCodec config = owner.host.config;
                ProcessState appInfo = owner.getProcessState();
                // If this check or the lookup throws, the reference stays unset, but the finally
                // block still wakes the caller.
                appInfo.checkInitialized();
                resultRef.set(config.getValue(appInfo.appId, FeatureFlags.LOOKUP_FLAG));
            } finally {
                // Wake the caller waiting on the reference.
                resultRef.notify();
            }
        }

    }
}
