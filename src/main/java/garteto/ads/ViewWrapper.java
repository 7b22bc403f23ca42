/*
 * Wraps a ViewDelegate so that its view access and visibility calls throw AdException3 instead of
 * whatever the delegate throws.
 */
package garteto.ads;

import android.view.View;
import garteto.wrapper.AdSessionHandles;

public final class ViewWrapper
{
    public final ViewDelegate delegate;
    
    public ViewWrapper(final ViewDelegate delegate) {
        this.delegate = delegate;
    }
    
    public final View getView() throws AdException3 {
        try {
            // The raw view is unwrapped through AdSessionHandles and cast to View; a failed cast
            // is caught and rethrown as AdException3 as well.
            return (View)AdSessionHandles.unwrap(this.delegate.getRawView());
        }
        catch (Throwable t) {
            throw new AdException3(t);
        }
    }
    
    public final void setVisible(final boolean visible) throws AdException3 {
        try {
            this.delegate.setVisible(visible);
        }
        catch (Throwable t) {
            throw new AdException3(t);
        }
    }
}
