/*
 * Provider that builds a new AdHost on each get() from the set of EventCallbacks executor tasks
 * that the injected provider returns.
 */
package garteto.ads;

import java.util.Set;

public final class AdHostFactory implements Provider {
    public final Provider<Set<ExecutorTask<EventCallbacks>>> providers;

    public AdHostFactory(Provider<Set<ExecutorTask<EventCallbacks>>> provider) {
        this.providers = provider;
    }

    @Override
    public final Object get() {
        return new AdHost(this.providers.get());
    }
}
