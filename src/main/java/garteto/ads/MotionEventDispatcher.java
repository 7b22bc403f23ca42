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
            OmidTracker tracker = Bridge.omidTracker;
            MotionEvent event = this.event;
            tracker.ensureStarted();
            if (tracker.isActive()) {
                tracker.session.onTouch(event);
            }
        } catch (Exception omidError) {
            Bridge.log.error(2022, -1L, omidError);
        }
    }
}
