package garteto.ads;

import java.util.Set;

/**
 * The listeners of an ad's metric events, each called on its own executor.
 */
public final class AdMetricEmitter extends ListenerRegistry2<AdMetricListener> {
    public AdMetricEmitter(Set<ExecutorTask<AdMetricListener>> listeners) {
        super(listeners);
    }
}
