package garteto.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Forwards scroll changes to a weakly held listener, and takes itself off the view's observer once
 * the listener is gone.
 */
public final class WeakScrollChangedListener extends ViewObserverBase implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listener;

    public WeakScrollChangedListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view);
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener target = this.listener.get();
        if (target != null) {
            target.onScrollChanged();
            return;
        }
        // The wrapped listener is gone, so stop observing.
        ViewTreeObserver observer = getObserver();
        if (observer != null) {
            removeListener(observer);
        }
    }

    @Override
    public final void removeListener(ViewTreeObserver observer) {
        observer.removeOnScrollChangedListener(this);
    }
}
