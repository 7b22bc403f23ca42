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
            // prepare runs before isActive is checked, so the event is dispatched only if the
            // tracker is active after preparing.
            tracker.prepare();
            if (tracker.isActive()) {
                tracker.listener.dispatchTouch(event);
            }
        } catch (Exception e) {
            Bridge.reporter.report(2022, -1L, e);
        }
    }
}
