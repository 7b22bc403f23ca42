package garteto.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * A view tree listener that holds its view weakly and can take itself off the view's observer.
 */
public abstract class ViewObserverBase {
    public final WeakReference<View> view;

    public ViewObserverBase(View view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * The live observer of the view, or null when the view is gone.
     */
    public final ViewTreeObserver getObserver() {
        View target = this.view.get();
        if (target == null) {
            return null;
        }
        ViewTreeObserver observer = target.getViewTreeObserver();
        if (observer == null || !observer.isAlive()) {
            return null;
        }
        return observer;
    }

    public abstract void removeListener(ViewTreeObserver observer);
}
