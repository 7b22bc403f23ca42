/*
 * Handles a logScionEvent message by logging one of three fixed event names through the thread
 * helper, but only when the helper reports the feature enabled for this context.
 */
package garteto.ads;

import android.content.Context;

import java.util.Map;

import garteto.core.ServiceLocator;

public final class ScionEventHandler
    implements ActionHandler<Object>
{
    public final Context context;

    public ScionEventHandler(Context context)
    {
        this.context = context;
    }

    @Override
    public final void handle(Object obj, Map<String, String> map)
    {
        // When the helper reports the context as not enabled, the message is dropped with no log
        // and no warning.
        if (!ServiceLocator.instance.threadHelper.isEnabled(context))
        {
            return;
        }
        String s = map.get("eventName");
        String eventId = map.get("eventId");
        int i = -1;
        // String switch by hash: a null name hashes to 0, matches no case and leaves i at -1. Each
        // constant is a name's hash, for "_aa" 95*961 + 97*31 + 97 = 94399, and equals confirms
        // the match because different strings can share a hash.
        int j = s == null ? 0 : s.hashCode();
        switch (j)
        {
        case 94399: 
            if (s.equals("_aa"))
            {
                i = 2;
            }
            break;

        case 94401: 
            if (s.equals("_ac"))
            {
                i = 0;
            }
            break;

        case 94407: 
            if (s.equals("_ai"))
            {
                i = 1;
            }
            break;
        }
        switch (i)
        {
        // Unknown or null names only produce a warning.
        default:
            AdLog.warn("logScionEvent gmsg contained unsupported eventName");
            return;

        case 0:
            // Known names are forwarded unchanged with eventId, which may be null, and a null
            // fourth argument.
            ServiceLocator.instance.threadHelper.logEvent(context, "_ac", eventId, null);
            break;

        case 1:
            ServiceLocator.instance.threadHelper.logEvent(context, "_ai", eventId, null);
            break;

        case 2:
            ServiceLocator.instance.threadHelper.logEvent(context, "_aa", eventId, null);
            break;
        }
    }
}
