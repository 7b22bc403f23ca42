/*
 * Stores every argument of an AnalyticsLogger.logEvent call so the call can run later as a
 * Runnable. run() passes the stored values to logEvent unchanged and in the same order.
 */
package garteto.measurement;

import android.os.Bundle;

public final class DelayedEvent implements Runnable {
    public final AnalyticsLogger target;
    public final String eventName;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final String origin2;

    public DelayedEvent(AnalyticsLogger target, String eventName, String origin, long timestamp, Bundle params, boolean flagOne, boolean flagTwo, boolean flagThree, String origin2) {
        this.target = target;
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.origin2 = origin2;
    }

    @Override
    public final void run() {
        // The Bundle is kept by reference, so changes made to it after construction reach the
        // logged event.
        target.logEvent(eventName, origin, timestamp, params, flagOne, flagTwo, flagThree, origin2);
    }
}
