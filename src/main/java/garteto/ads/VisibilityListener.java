/*
 * Forwards a visibility event to an AdWebView as an "onAdVisibilityChanged" event whose single
 * "isVisible" parameter is "1" or "0".
 */
package garteto.ads;

import java.util.HashMap;

public final class VisibilityListener
    implements EventVisitor
{
    public final AdWebView view;

    public VisibilityListener(AdWebView adwebview)
    {
        view = adwebview;
    }

    @Override
    public final void visit(Event viewvisibilityevent)
    {
        EventListener3 dispatcher = view;
        HashMap hashmap = new HashMap();
        String s;
        // The boolean becomes "1" or "0", and a new map is built for each event, so earlier
        // dispatches are not affected.
        if (viewvisibilityevent.visible)
        {
            s = "1";
        } else
        {
            s = "0";
        }
        hashmap.put("isVisible", s);
        dispatcher.dispatchEvent("onAdVisibilityChanged", hashmap);
    }
}
