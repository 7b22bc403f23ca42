package garteto.ads;

import java.util.Set;

/**
 * The listeners of a rewarded ad's events; each event goes to every listener on its executor.
 */
public final class AdHost extends ListenerRegistry2<EventCallbacks> {
    public AdHost(Set<ExecutorTask<EventCallbacks>> listeners) {
        super(listeners);
    }
}
