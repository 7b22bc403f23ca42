/*
 * Three-valued state with a timestamp, both guarded by one lock and starting at 1 and 0. refresh
 * first returns state 3 to 1 once the configured cooldown has passed since the timestamp, then
 * moves state 2 to 3 and stamps the time.
 */
package garteto.ads;

import garteto.core.ServiceLocator;

public final class RefreshState {
    public final Object lock;
    public volatile long timestamp;
    public volatile int value;

    public RefreshState(ClockSource clockSource) {
        this.lock = new Object();
        this.value = 1;
        this.timestamp = 0;
    }

    public final void refresh() {
        long currentTime = ServiceLocator.instance.preferences.now();
        synchronized (this.lock) {
            // Example: timestamp 1000 and cooldown 500 reset the state at time 1500, while at 1499
            // it stays 3.
            if (this.value == 3 && this.timestamp + AdsComponents.INSTANCE.analytics.getValue(ConfigKeys.REFRESH_COOLDOWN).longValue() <= currentTime) {
                this.value = 1;
            }
        }
        // A fresh time is read so the stamp records the moment of the 2-to-3 transition.
        long currentTime2 = ServiceLocator.instance.preferences.now();
        synchronized (this.lock) {
            if (this.value == 2) {
                this.value = 3;
                if (this.value == 3) {
                    this.timestamp = currentTime2;
                }
            }
        }
    }
}
