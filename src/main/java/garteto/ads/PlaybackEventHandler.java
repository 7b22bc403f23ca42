/*
 * Turns JavaScript on for an AdWebView when the action map has a start key, and off when it has a
 * stop key.
 */
package garteto.ads;

import java.util.Map;

public final class PlaybackEventHandler implements ActionHandler
{
    @Override
    public final void handle(final Object o, final Map map) {
        final AdWebView adObject2 = (AdWebView)o;
        if (map.keySet().contains("start")) {
            adObject2.setJavaScriptEnabled(true);
        }
        // Both checks run, so with both keys present the stop check comes last and leaves
        // JavaScript disabled.
        if (map.keySet().contains("stop")) {
            adObject2.setJavaScriptEnabled(false);
        }
    }
}
