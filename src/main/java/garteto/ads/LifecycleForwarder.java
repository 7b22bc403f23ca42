/*
 * Passes overlay open, close, pause and resume events on to a LifecycleListenerSet. For open and
 * close it also tells every listener in a DefaultListenerSet through onShown or onHidden.
 */
package garteto.ads;

import garteto.overlay.OverlayListener;

public final class LifecycleForwarder implements OverlayListener {

    public final DefaultListenerSet listenerHolder;
    public final LifecycleListenerSet delegate;

    public LifecycleForwarder(LifecycleListenerSet delegate, DefaultListenerSet listenerHolder) {
        this.delegate = delegate;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public void onOverlayClosed() {
        // The delegate is told first, then the listeners in the set.
        this.delegate.onOverlayClosed();
        this.listenerHolder.forEachListener(OverlayEventListener::onHidden);
    }

    @Override
    public void onPause() {
        this.delegate.onPause();
    }

    @Override
    public void onResume() {
        this.delegate.onResume();
    }

    @Override
    public void onOverlayOpened() {
        this.delegate.onOverlayOpened();
        // Listeners hear onShown only after the delegate has handled the opening.
        this.listenerHolder.forEachListener(OverlayEventListener::onShown);
    }
}
