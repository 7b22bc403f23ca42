/*
 * Routes a control message to an AdWebView's loader, calling start, stop or cancel depending on
 * which key the message map contains.
 */
package garteto.ads;

import java.util.Map;

public final class AdControlHandler
    implements ActionHandler
{

    public AdControlHandler()
    {
    }

    @Override
    public final void handle(Object obj, Map map)
    {
        AdWebView webView = (AdWebView)obj;
        // Only the first key found acts, tested in the order start, stop, cancel, so a map holding
        // both "stop" and "cancel" only stops; values are never read.
        if (map.keySet().contains("start"))
        {
            webView.getAdLoader().start();
            return;
        }
        if (map.keySet().contains("stop"))
        {
            webView.getAdLoader().stop();
            return;
        }
        if (map.keySet().contains("cancel"))
        {
            webView.getAdLoader().cancel();
        }
    }
}
