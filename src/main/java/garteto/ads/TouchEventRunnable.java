package garteto.ads;

import android.view.MotionEvent;

public final class TouchEventRunnable implements Runnable {
    public final int eventTime;
    public final int rawX;
    public final int rawY;

    public TouchEventRunnable(int eventTime, int rawX, int rawY) {
        this.eventTime = eventTime;
        this.rawX = rawX;
        this.rawY = rawY;
    }

    public final void run() {
        try {
            OmidTracker tracker = Bridge.tracker;
            // Synthesizes an ACTION_DOWN event at the given time and position.
            MotionEvent event = MotionEvent.obtain(0L, this.eventTime, 0, (float) this.rawX, (float) this.rawY, 0);
            // initialize runs before isEnabled is checked, so the event is dispatched only if the
            // tracker is enabled after initializing.
            tracker.initialize();
            if (tracker.isEnabled()) {
                tracker.collector.onMotionEvent(event);
            }
        } catch (Exception e) {
            Bridge.errorReporter.reportException(2022, -1L, e);
        }
    }
}
