/*
 * Runnable that passes one captured MotionEvent to the shared tracker's collector, first
 * initializing the tracker and then forwarding only if it reports itself enabled.
 */
package garteto.ads;

import android.view.MotionEvent;

public final class MotionEventDispatcher implements Runnable {
    public final MotionEvent event;

    public MotionEventDispatcher(MotionEvent motionEvent) {
        this.event = motionEvent;
    }

    @Override
    public final void run() {
        try {
            OmidTracker tracker = Bridge.tracker;
            MotionEvent event = this.event;
            tracker.initialize();
            if (tracker.isEnabled()) {
                tracker.collector.onMotionEvent(event);
            }
        } catch (Exception omidError) {
            Bridge.errorReporter.reportException(2022, -1L, omidError);
        }
    }
}
