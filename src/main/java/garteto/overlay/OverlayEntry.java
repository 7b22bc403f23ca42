package garteto.overlay;

import android.view.View;
import android.view.ViewGroup;

/**
 * An overlay an ad opened over the app: the view it shows, the container that holds it, and
 * what to do once it is closed.
 */
public final class OverlayEntry {
    public final ViewGroup container;
    public final View view;
    public final OverlayListener listener;
    public boolean closed = false;

    public OverlayEntry(ViewGroup container, View view, OverlayListener listener) {
        this.container = container;
        this.view = view;
        this.listener = listener;
    }

    /**
     * Closes the overlay once: its view leaves the container unless already removed, and the
     * listener hears of it.
     */
    public final void close(boolean viewRemoved) {
        if (this.closed) {
            return;
        }
        this.closed = true;
        if (!viewRemoved && this.view.getParent() == this.container) {
            this.container.removeView(this.view);
        }
        if (this.listener != null) {
            this.listener.onOverlayClosed();
        }
    }
}
