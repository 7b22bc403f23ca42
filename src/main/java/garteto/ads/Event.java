package garteto.ads;

import android.graphics.Rect;

/**
 * One active-view event of an ad's view: whether it is visible and the rectangle it shows in.
 */
public final class Event {
    public final boolean visible;
    public final Rect rect;

    public Event(boolean visible, Rect rect) {
        this.visible = visible;
        this.rect = rect;
    }
}
