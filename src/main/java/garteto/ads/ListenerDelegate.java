/*
 * Relays overlay, dismiss, completion and event callbacks to targets that init installs. Every
 * method is synchronized on this delegate, so a callback never sees some targets old and some new.
 * A callback whose target is null is dropped without error.
 */
package garteto.ads;

import android.os.Bundle;
import garteto.overlay.DismissListener;
import garteto.overlay.OverlayListener;

public final class ListenerDelegate implements OverlayListener, DismissListener, EventCallback2, AdEventListener2, Completable2 {
    public EventCallback2 bundleListener;
    public Completable2 closeListener;
    public OverlayListener lifecycleListener;
    public AdEventListener2 appEventListener;
    public DismissListener dismissListener;

    public ListenerDelegate(final ListenerConfig itemActionListener) {
    }

    @Override
    public final synchronized void onDismiss() {
        // Calls that arrive before init, or after init was given null for this target, do nothing.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public final synchronized void onOverlayOpened() {
        // onOverlayOpened, onPause, onResume and onOverlayClosed all go to the single
        // lifecycleListener.
        if (lifecycleListener != null) {
            lifecycleListener.onOverlayOpened();
        }
    }

    @Override
    public final synchronized void onPause() {
        if (lifecycleListener != null) {
            lifecycleListener.onPause();
        }
    }

    @Override
    public final synchronized void onResume() {
        if (lifecycleListener != null) {
            lifecycleListener.onResume();
        }
    }

    @Override
    public final synchronized void onOverlayClosed() {
        if (lifecycleListener != null) {
            lifecycleListener.onOverlayClosed();
        }
    }

    @Override
    public final synchronized void onComplete() {
        if (closeListener != null) {
            closeListener.onComplete();
        }
    }

    @Override
    public final synchronized void onEvent(final String s, final Bundle bundle) {
        // The Bundle overload goes to bundleListener, while the two-String overload below goes to
        // appEventListener.
        if (bundleListener != null) {
            bundleListener.onEvent(s, bundle);
        }
    }

    @Override
    public final synchronized void onEvent(final String s, final String s2) {
        if (appEventListener != null) {
            appEventListener.onEvent(s, s2);
        }
    }

    /**
     * Replaces all five targets in one step, and null disables that kind of callback. Targets run
     * while the lock is held, so an init from another thread waits until any running callback
     * returns.
     */
    public final synchronized void init(final Completable2 closeListener, final EventCallback2 bundleListener, final OverlayListener lifecycleListener, final AdEventListener2 appEventListener, final DismissListener dismissListener) {
        this.closeListener = closeListener;
        this.bundleListener = bundleListener;
        this.lifecycleListener = lifecycleListener;
        this.appEventListener = appEventListener;
        this.dismissListener = dismissListener;
    }
}
