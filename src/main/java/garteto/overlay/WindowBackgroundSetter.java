/*
 * Holds a drawable and, when run, sets it as the window background of the activity reached through
 * host.owner. Building the object changes nothing, and the window is updated on whatever thread
 * calls run.
 */
package garteto.overlay;

import android.graphics.drawable.Drawable;
import android.view.Window;

public final class WindowBackgroundSetter implements Runnable {
    public final OverlayController host;
    public final Drawable drawable;

    public WindowBackgroundSetter(OverlayController host, Drawable drawable) {
        this.host = host;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        Window window = host.owner.activity.getWindow();
        android.graphics.drawable.Drawable windowDrawable = drawable;
        window.setBackgroundDrawable(windowDrawable);
    }
}
