package garteto.ads;

import garteto.overlay.LifecycleCallbacks;

/**
 * Shown and hidden events reach the delegate first, then every listener in listenerHolder.
 */
public final class LifecycleForwarder implements LifecycleCallbacks {

    public final DefaultListenerSet listenerHolder;
    public final LifecycleListenerSet delegate;

    public LifecycleForwarder(LifecycleListenerSet delegate, DefaultListenerSet listenerHolder) {
        this.delegate = delegate;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public void onOverlayHidden() {
        this.delegate.onOverlayHidden();
        this.listenerHolder.forEachListener(OverlayEventListener::onHidden);
    }

    @Override
    public void onPause() {
        // Pause and resume reach only the delegate.
        this.delegate.onPause();
    }

    @Override
    public void onResume() {
        this.delegate.onResume();
    }

    @Override
    public void onOverlayShown() {
        this.delegate.onOverlayShown();
        this.listenerHolder.forEachListener(OverlayEventListener::onShown);
    }
}
