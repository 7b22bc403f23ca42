/*
 * Forwards overlay open and close events to the owner's EventCallbacks listeners through
 * forEachListener: opening marks started and calls onNative, closing calls onSwitch, while pause
 * and resume do nothing.
 */
package garteto.ads;

import java.util.concurrent.atomic.AtomicBoolean;

import garteto.overlay.OverlayListener;

public final class AppLifecycleListener implements OverlayListener {
    public final AdHost owner;
    /**
     * Only onOverlayOpened sets this. It stays true after onOverlayClosed.
     */
    public AtomicBoolean started = new AtomicBoolean(false);

    public AppLifecycleListener(AdHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onOverlayOpened() {
        // started is set before the listeners run, so any of them reading it already sees true.
        this.started.set(true);
        this.owner.forEachListener((ThrowingListener<EventCallbacks>) EventCallbacks::onNative);
    }

    @Override
    public final void onOverlayClosed() {
        this.owner.forEachListener((ThrowingListener<EventCallbacks>) EventCallbacks::onSwitch);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }
}
