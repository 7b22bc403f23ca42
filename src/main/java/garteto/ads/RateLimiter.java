/*
 * Allows an action at most once per minIntervalMillis, using the ServiceLocator clock. Both
 * methods share one lock.
 */
package garteto.ads;

import javax.annotation.concurrent.GuardedBy;
import garteto.core.ServiceLocator;

public final class RateLimiter {

    /**
     * The field starts at Long.MIN_VALUE, so the first tryAcquire succeeds for any non-negative
     * interval.
     */
    @GuardedBy("lock")
    public long lastAcquireTime = Long.MIN_VALUE;
    public final Object lock = new Object();
    public long minIntervalMillis;

    public RateLimiter(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    public final boolean tryAcquire() {
        boolean acquired = false;
        synchronized (this.lock) {
            long currentTimeMillis = ServiceLocator.instance.preferences.currentTimeMillis();
            // With an interval of 1000 and a last success at 5000, a call at 5999 fails, while a
            // call at 6000 succeeds and records 6000.
            if (this.lastAcquireTime + this.minIntervalMillis <= currentTimeMillis) {
                this.lastAcquireTime = currentTimeMillis;
                acquired = true;
            }
        }
        return acquired;
    }

    public final void setMinIntervalMillis(long millis) {
        synchronized (this.lock) {
            this.minIntervalMillis = millis;
        }
    }
}
