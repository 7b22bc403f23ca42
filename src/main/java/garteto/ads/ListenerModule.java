package garteto.ads;

import java.util.Collections;
import java.util.Set;

/**
 * Module holding the listeners of a component, each with the executor it runs on; made without
 * any.
 */
public final class ListenerModule {
    public final Set<ExecutorTask<ModuleListener>> listeners;

    public ListenerModule() {
        this.listeners = Collections.emptySet();
    }
}
