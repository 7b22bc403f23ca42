/*
 * Runnable that initializes the shared tracker and, if it is then enabled, collects a tracking
 * string for the given context, ad unit, view and activity and reports it along with how long the
 * collection took.
 */
package garteto.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class TrackingTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final View adView;
    public final Activity activity;

    public TrackingTask(Context context, String adUnitId, View adView, Activity activity) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            OmidTracker tracker = Bridge.tracker;
            Context context = this.context;
            String adUnitId = this.adUnitId;
            View adView = this.adView;
            Activity activity = this.activity;
            tracker.initialize();
            if (tracker.isEnabled()) {
                // The elapsed time covers only the collector call, measured in wall-clock
                // milliseconds.
                long currentTimeMillis = System.currentTimeMillis();
                String trackingResult = tracker.collector.getTextByKeyAndActivity(context, adUnitId, adView, activity);
                tracker.reporter.reportMessage(5000, System.currentTimeMillis() - currentTimeMillis, trackingResult);
            }
        } catch (Exception e) {
            // Any failure, including one inside initialize, is reported with an elapsed time of -1
            // instead of propagating to the caller.
            Bridge.errorReporter.reportException(2021, -1L, e);
        }
    }
}
