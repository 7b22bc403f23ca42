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
        // Any exception is logged under code 2020 with -1 as the duration and does not propagate
        // out of run.
        try {
            MeasurementTracker tracker = MeasurementRegistry.tracker;
            tracker.initialize();
            if (tracker.isEnabled()) {
                // Event 5002 records the wall-clock time spent in collect, e.g. a start of 1000
                // and an end of 1040 logs 40.
                long startMillis = System.currentTimeMillis();
                String signals = tracker.collector.collect(this.context, this.view, this.activity);
                tracker.eventReporter.logEvent(5002, System.currentTimeMillis() - startMillis, signals);
            }
        } catch (Exception e) {
            MeasurementRegistry.errorReporter.logError(2020, -1L, e);
        }
    }
}
