package garteto.ads;

import java.util.Set;

/**
 * The listeners of a page's analytics events, each called on its own executor.
 */
public final class Analytics extends ListenerRegistry2<SignalsBuilder> {
    public Analytics(Set<ExecutorTask<SignalsBuilder>> listeners) {
        super(listeners);
    }
}
