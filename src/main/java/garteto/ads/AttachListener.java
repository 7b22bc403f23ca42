/*
 * Calls manager.attach with the view, the stored listener and the value 10 each time the view
 * attaches to a window. Detaching does nothing.
 */
package garteto.ads;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final AdWebViewClient manager;
    public final AdListener binding;

    public AttachListener(AdWebViewClient viewManager, AdListener adListener) {
        this.manager = viewManager;
        this.binding = adListener;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.manager.attach(view, this.binding, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
