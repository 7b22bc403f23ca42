/*
 * ViewCallback that forwards onHidden, onClick and onShown to a replaceable delegate, locking on
 * itself so setting and calling the delegate never overlap.
 */
package garteto.ads;

import android.view.View;

import javax.annotation.concurrent.GuardedBy;

import garteto.core.ViewCallback;

public final class DelegatingListener implements ViewCallback {

    @GuardedBy("this")
    public ViewCallback delegate;

    /**
     * Passing null detaches the delegate, and later callbacks are dropped until another is set.
     */
    public final synchronized void setDelegate(ViewCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final synchronized void onHidden() {
        if (delegate != null) {
            delegate.onHidden();
        }
    }

    @Override
    public final synchronized void onClick(View v) {
        if (delegate != null) {
            delegate.onClick(v);
        }
    }

    @Override
    public final synchronized void onShown() {
        if (delegate != null) {
            delegate.onShown();
        }
    }
}
