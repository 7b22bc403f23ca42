/*
 * Ensures the host container holds a full-width, zero-height spacer view, creating it on the first
 * run and reusing it afterwards.
 */
package garteto.ads;

import android.view.View;
import android.widget.FrameLayout;

public final class SpacerAttachRunnable implements Runnable {
    public final SpacerHost host;

    public SpacerAttachRunnable(SpacerHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        SpacerHost host = this.host;
        if (host.spacer == null) {
            host.spacer = new View(host.container.getContext());
            host.spacer.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
        }
        // The parent check keeps repeated runs from adding the same spacer to the container twice.
        if (host.container != host.spacer.getParent()) {
            host.container.addView(host.spacer);
        }
    }
}
