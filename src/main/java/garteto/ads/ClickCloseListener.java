package garteto.ads;

import garteto.overlay.DismissListener;

/**
 * Tells every listener of the ad's host that the ad was closed when it is dismissed.
 */
public final class ClickCloseListener implements DismissListener {
    public final AdHost host;

    public ClickCloseListener(AdHost host) {
        this.host = host;
    }

    @Override
    public final void onDismiss() {
        this.host.forEachListener((ThrowingListener<EventCallbacks>) EventCallbacks::onSwitch);
    }
}
