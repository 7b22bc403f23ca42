package garteto.ads;

import java.util.Set;

/**
 * Values a parent component shares with the components under it: the Scheduler each
 * ModuleDependencies is built with, and the listener tasks every request set starts with.
 */
public final class SharedModule {
    public final Scheduler scheduler;
    public final Set<ExecutorTask<Throwing>> pendingSets;

    public SharedModule(final Scheduler scheduler, final Set<ExecutorTask<Throwing>> pendingSets) {
        this.scheduler = scheduler;
        this.pendingSets = pendingSets;
    }
}
