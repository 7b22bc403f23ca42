/*
 * Tracks one global layout listener for a view and an optional activity. attach adds the listener
 * to the activity's decor-view tree observer and to the shared view-listener registry, then marks
 * itself attached. detach removes it from the decor-view observer and clears the flag. The
 * attached flag makes repeated attach calls, and repeated detach calls, do nothing.
 */
package garteto.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import garteto.core.ServiceLocator;

public final class GlobalLayoutWatcher {
    public final View view;
    public Activity activity;
    public boolean attached;
    public boolean started;
    public boolean resumed;
    public ViewTreeObserver.OnGlobalLayoutListener listener;

    public GlobalLayoutWatcher(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.activity = activity;
        this.view = view;
        this.listener = onGlobalLayoutListener;
    }

    public final void attach() {
        // A second attach does nothing; attached is set even when the listener is null, so setting
        // a listener later and calling attach will not register it.
        if (!this.attached) {
            if (this.listener != null) {
                if (this.activity != null) {
                    ViewTreeObserver observer = getViewTreeObserver(this.activity);
                    if (observer != null) {
                        observer.addOnGlobalLayoutListener(this.listener);
                    }
                }
                // Registered with the view even when there is no activity.
                ServiceLocator.instance.viewListeners.addGlobalLayoutListener(this.view, this.listener);
            }
            this.attached = true;
        }
    }

    public final void detach() {
        // With a null activity, detach does nothing and attached stays true.
        if (this.activity != null) {
            if (this.attached) {
                if (!(this.listener == null || this.activity == null)) {
                    ViewTreeObserver observer = getViewTreeObserver(this.activity);
                    if (observer != null) {
                        NetworkHelper platform = ServiceLocator.instance.platform;
                        observer.removeOnGlobalLayoutListener(this.listener);
                    }
                }
                this.attached = false;
            }
        }
    }

    /**
     * Returns null when the activity, its window or the decor view is missing, so callers skip the
     * observer step.
     */
    public static ViewTreeObserver getViewTreeObserver(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        return decorView.getViewTreeObserver();
    }
}
