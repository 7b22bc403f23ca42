package garteto.ads;

import java.util.Set;

/**
 * The listeners of an ad's remote events, each called on its own executor.
 */
public final class AdEventEmitter extends ListenerRegistry2<AdEventListener> {
    public AdEventEmitter(Set<ExecutorTask<AdEventListener>> listeners) {
        super(listeners);
    }
}
