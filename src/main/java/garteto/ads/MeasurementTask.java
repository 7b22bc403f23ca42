/*
 * Runs once on an executor or thread to collect measurement signals for a view. Signals are
 * gathered only when the shared tracker in Bridge reports itself enabled after initialization; the
 * text is sent to its reporter together with how long collection took. Any exception is passed to
 * the shared error reporter instead of being propagated.
 */
package garteto.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class MeasurementTask implements Runnable {
    public final Context context;
    public final View view;
    public final Activity activity;

    public MeasurementTask(Context context, View view, Activity activity) {
        this.context = context;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            OmidTracker tracker = Bridge.tracker;
            // initialize() runs before isEnabled() on every run, so the enabled check sees the
            // state after initialization.
            tracker.initialize();
            if (tracker.isEnabled()) {
                long startMillis = System.currentTimeMillis();
                String signals = tracker.collector.getTextForView(this.context, this.view, this.activity);
                // The elapsed time covers only getTextForView; for example, a start of 1000 and an
                // end of 1040 reports 40 under code 5002.
                tracker.reporter.reportMessage(5002, System.currentTimeMillis() - startMillis, signals);
            }
        } catch (Exception e) {
            // Failures are reported under code 2020 with -1 in place of a duration, and are not
            // rethrown, so run() always returns normally.
            Bridge.errorReporter.reportException(2020, -1L, e);
        }
    }
}
