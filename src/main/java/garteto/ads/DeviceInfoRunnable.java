/*
 * Runnable that initializes the shared tracker and, when it is enabled, reports the collector's
 * label for the app context together with how long that took.
 */
package garteto.ads;

import android.content.Context;

public final class DeviceInfoRunnable implements Runnable {

    public final Context appContext;

    public DeviceInfoRunnable(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void run() {
        try {
            final OmidTracker tracker = Bridge.tracker;
            tracker.initialize();
            final boolean enabled = tracker.isEnabled();
            if (enabled) {
                // The elapsed time is measured in milliseconds and covers only the getLabel call.
                long startNs = System.currentTimeMillis();
                String message = tracker.collector.getLabel(appContext);
                tracker.reporter.reportMessage(5001, System.currentTimeMillis() - startNs, message);
            }
        } catch (Exception e) {
            // Exceptions from any step are reported with duration -1 instead of being thrown from
            // run().
            Bridge.errorReporter.reportException(2019, -1L, e);
        }
    }
}
