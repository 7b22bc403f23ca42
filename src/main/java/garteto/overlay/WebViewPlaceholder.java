package garteto.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import garteto.ads.AdWebView;

/**
 * Detaches an {@link AdWebView} from its parent and holds its former properties.
 */
public final class WebViewPlaceholder
{
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parent;
    public final int index;
    public final Context context;

    /**
     * The index is read before removeView; afterwards the view is no longer a child of parent.
     */
    public WebViewPlaceholder(AdWebView adWebView) throws OverlayException
    {
        layoutParams = adWebView.getLayoutParams();

        ViewParent viewParent = adWebView.getParent();
        context = adWebView.getAppContext();

        // A missing or non-ViewGroup parent throws, so the view must be attached when this runs.
        if (viewParent != null && viewParent instanceof ViewGroup)
        {
            parent = (ViewGroup)viewParent;
        } else
        {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }
        // Find and store the original layout position of the WebView
        index = parent.indexOfChild(adWebView.getView());

        // Remove the WebView from its parent.
        parent.removeView(adWebView.getView());

        adWebView.setScrollEnabled(true);
    }
}
