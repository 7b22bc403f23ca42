/*
 * Forwards an app event to the stored listener, taking its name and info from the action's
 * parameter map; the first argument is ignored.
 */
package garteto.ads;

import java.util.Map;

public final class AppEventHandler implements ActionHandler<Object>
{
    public final AdEventListener2 listener;
    
    public AppEventHandler(final AdEventListener2 listener) {
        this.listener = listener;
    }
    
    @Override
    public final void handle(final Object o, final Map<String, String> map) {
        final String s = map.get("name");
        // A missing name only logs a warning, while a missing info still goes through as null.
        if (s == null) {
            AdLog.warn("App event with no name parameter.");
            return;
        }
        this.listener.onEvent(s, map.get("info"));
    }
}
