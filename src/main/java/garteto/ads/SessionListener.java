package garteto.ads;

import android.view.MotionEvent;

/**
 * Click listener that OmidSession attaches to the ad content once trackView succeeds.
 */
public final class SessionListener implements GestureListener {
    public final OmidSession session;

    public SessionListener(final OmidSession session) {
        this.session = session;
    }

    @Override
    public final void onClick() {
        this.session.adEvents.recordCustomClick();
    }

    @Override
    public final void onTouch(final MotionEvent event) {
    }
}
