package garteto.ads;

import java.util.Set;

/**
 * Module holding the default callbacks, each with the executor it runs on.
 */
public final class ProvidesModule {
    public final Set<ExecutorTask<DefaultCallback>> bindings;

    public ProvidesModule(Set<ExecutorTask<DefaultCallback>> bindings) {
        this.bindings = bindings;
    }
}
