/*
 * Async step that walks a response's ad config entries, passes each entry's parameters to the
 * listener registered under that entry's name, and then yields the same response as a completed
 * future.
 */
package garteto.ads;

import java.util.Iterator;
import java.util.Map;

public final class ListenerDispatcher implements AsyncFunction {

    public Map<String, ParamsListener> listeners;

    public ListenerDispatcher(Map<String, ParamsListener> listeners) {
        this.listeners = listeners;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws Exception {
        AdRequestParams3 response = (AdRequestParams3) obj;
        Iterator it = response.adConfigs.entries.iterator();
        while (it.hasNext()) {
            NamedProperties namedProperties = (NamedProperties) it.next();
            // Entries without a registered name are skipped; if several entries share a name, that
            // listener is called once for each of them.
            if (listeners.containsKey(namedProperties.name)) {
                listeners.get(namedProperties.name).onParams(namedProperties.parameters);
            }
        }
        return AdLog.immediateFuture(response);
    }
}
