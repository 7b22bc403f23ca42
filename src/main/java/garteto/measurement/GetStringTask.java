/*
 * Resolves a string flag for the current app and publishes it through a shared AtomicReference
 * while holding its monitor, notifying in finally. With a null appId, the flag's getValue receives
 * null. Otherwise it receives whatever dataCodec.source resolves for that appId and the flag's
 * name.
 */
package garteto.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class GetStringTask implements Runnable {
    public final AtomicReference result;
    public final AnalyticsLogger sender;

    public GetStringTask(AnalyticsLogger analyticsLogger, AtomicReference atomicReference) {
        this.sender = analyticsLogger;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        String str;
        synchronized (this.result) {
            try {
                DataCodec dataCodec = this.sender.serviceContext.config;
                ProcessState processState = this.sender.getProcessState();
                processState.checkInitialized();
                String appId = processState.appId;
                if (dataCodec == null) {
                    // Throwing null raises a NullPointerException; finally still notifies, and the
                    // reference keeps its old value.
                    throw null;
                }
                CachedFlag cachedFlag = FeatureFlags.stringSettingFlag;
                if (appId == null) {
                    str = (String) cachedFlag.getValue(null);
                } else {
                    str = (String) cachedFlag.getValue(dataCodec.source.resolve(appId, cachedFlag.name));
                }
                this.result.set(str);
            } finally {
                this.result.notify();
            }
        }
    }
}
