/*
 * Provider that wraps the injected set of Callback executor tasks in a new ListenerBroadcaster on
 * each get().
 */
package garteto.ads;

import java.util.Set;

public final class ConfigSetProvider implements Provider {
    public final Provider<Set<ExecutorTask<Callback>>> providers;

    public ConfigSetProvider(Provider<Set<ExecutorTask<Callback>>> provider) {
        this.providers = provider;
    }

    @Override
    public final Object get() {
        return new ListenerBroadcaster(this.providers.get());
    }
}
