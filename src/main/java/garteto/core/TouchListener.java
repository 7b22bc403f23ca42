/*
 * Forwards each touch on the view to the owner's executorHolder event callbacks when that holder
 * is set, and returns false so the touch is not consumed.
 */
package garteto.core;

import android.view.MotionEvent;
import android.view.View;

import garteto.ads.ExecutorHolder;

public final class TouchListener implements View.OnTouchListener {
    public final AudioCutterFragment owner;

    public TouchListener(AudioCutterFragment audioCutterFragment) {
        this.owner = audioCutterFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Read on every touch, so a holder set after this listener is attached is still used.
        ExecutorHolder executorHolder = this.owner.executorHolder;
        if (executorHolder != null) {
            executorHolder.eventCallbacks.onMotionEvent(motionEvent);
        }
        return false;
    }
}
