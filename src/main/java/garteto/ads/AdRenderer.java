/*
 * Abstract base for ad renderers. Subclasses supply the view, its layout id, the video controller
 * and the ad info, draw themselves into a parent group at a given size, and release their
 * resources in destroy.
 */
package garteto.ads;

import android.view.View;
import android.view.ViewGroup;

public abstract class AdRenderer extends AdObject
{
    public AdRenderer(final ModuleDependencies moduleDependencies) {
        super(moduleDependencies);
    }
    
    public abstract void destroy();
    
    public abstract ResponseCache getAdInfo();
    
    public abstract int getLayoutId();
    
    public abstract View getView();
    
    public abstract VideoController getVideoController();
    
    public abstract void renderInto(final ViewGroup p0, final AdSize2 p1);
}
