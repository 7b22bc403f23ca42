/*
 * Adapts the custom-rendered-ad stub to a ViewCallback. An impression calls onShown, setting a
 * view calls onClick with the unwrapped View, and performClick calls onHidden. The two constructor
 * strings are returned unchanged: text as the template id and key as the description.
 */
package garteto.ads;

import android.view.View;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.core.ViewCallback;
import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

@ParametersAreNonnullByDefault
public final class NativeAdActionHandler extends CustomRenderedAdStub
{
    /**
     * Receives every forwarded impression, view and click call; it is final and assigned once in
     * the constructor.
     */
    public final ViewCallback handler;
    public final String key;
    public final String text;
    
    public NativeAdActionHandler(final ViewCallback handler, final String key, final String text) {
        this.handler = handler;
        this.key = key;
        this.text = text;
    }
    
    @Override
    public final String getCustomTemplateId() {
        return this.text;
    }
    
    @Override
    public final void recordImpression() {
        this.handler.onShown();
    }
    
    @Override
    public final void setViewFromWrapper(final ObjectWrapper objectWrapper) {
        if (objectWrapper == null) {
            return;
        }
        // A null wrapper is ignored. Otherwise the unwrapped object is cast to View, which throws
        // ClassCastException if it is not a View.
        this.handler.onClick((View)AdSessionHandles.unwrap(objectWrapper));
    }
    
    @Override
    public final void performClick() {
        // Forwards to the callback's onHidden method, not to onClick.
        this.handler.onHidden();
    }
    
    @Override
    public final String getDescription() {
        return this.key;
    }
}
