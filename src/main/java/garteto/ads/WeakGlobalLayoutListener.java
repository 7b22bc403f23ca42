/*
 * Forwards global layout events to a listener it holds only weakly, so registering this wrapper
 * does not keep that listener alive. Once the listener has been collected, the next layout event
 * removes this wrapper from the view's ViewTreeObserver.
 */
package garteto.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import garteto.core.ServiceLocator;

public final class WeakGlobalLayoutListener extends ViewObserverBase implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        super(view);
        this.listenerRef = new WeakReference<>(onGlobalLayoutListener);
    }

    @Override
    public final void removeListener(ViewTreeObserver viewTreeObserver) {
        NetworkHelper platform = ServiceLocator.instance.platform;
        // Removes this wrapper, not the wrapped listener, because the wrapper is what gets
        // registered.
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.listenerRef.get();
        if (onGlobalLayoutListener != null) {
            onGlobalLayoutListener.onGlobalLayout();
            return;
        }
        // The wrapped listener is gone, so stop observing.
        ViewTreeObserver viewTreeObserver = getObserver();
        // getObserver may return null, in which case there is nothing to remove from.
        if (viewTreeObserver != null) {
            removeListener(viewTreeObserver);
        }
    }
}
