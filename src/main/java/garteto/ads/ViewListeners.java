/*
 * Registers layout and scroll listeners on a view's ViewTreeObserver through wrapper listeners
 * built from the view and the given listener.
 */
package garteto.ads;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewListeners {
    public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        WeakGlobalLayoutListener weakListener = new WeakGlobalLayoutListener(view, listener);
        ViewTreeObserver observer = weakListener.getObserver();
        // When the wrapper reports no observer, nothing is registered and no error is raised.
        if (observer != null) {
            observer.addOnGlobalLayoutListener(weakListener);
        }
    }

    public static void addScrollChangedListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        WeakScrollChangedListener weakScrollChangedListener = new WeakScrollChangedListener(view, listener);
        ViewTreeObserver observer = weakScrollChangedListener.getObserver();
        if (observer != null) {
            observer.addOnScrollChangedListener(weakScrollChangedListener);
        }
    }
}
