/*
 * Listener registry that calls onDefault on each listener once. ensureDefaults is synchronized and
 * sets its flag only after notifying, so later calls do nothing, and a listener that throws leaves
 * the flag unset for a retry.
 */
package garteto.ads;

import java.util.Set;

public final class DefaultsNotifier extends ListenerRegistry2<DefaultCallback> {
    public boolean initialized = false;

    public DefaultsNotifier(Set<ExecutorTask<DefaultCallback>> listeners) {
        super(listeners);
    }

    public final synchronized void ensureDefaults() {
        if (!this.initialized) {
            forEachListener(DefaultCallback::onDefault);
            this.initialized = true;
        }
    }
}
