package garteto.ads;

import java.util.Set;

/**
 * The listeners told when an ad's overlay is shown or hidden.
 */
public final class DefaultListenerSet extends ListenerRegistry2<OverlayEventListener> {
    public DefaultListenerSet(Set<ExecutorTask<OverlayEventListener>> listeners) {
        super(listeners);
    }
}
