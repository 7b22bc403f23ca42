/*
 * Provider that wraps the injected set of Completable2 executor tasks in a new
 * CompletableListenerSet on each get().
 */
package garteto.ads;

import java.util.Set;

public final class SetProvider4 implements Provider {
    public final Provider<Set<ExecutorTask<Completable2>>> providers;

    public SetProvider4(Provider<Set<ExecutorTask<Completable2>>> provider) {
        this.providers = provider;
    }

    @Override
    public final Object get() {
        Set<ExecutorTask<Completable2>> set = this.providers.get();
        return new CompletableListenerSet(set);
    }
}
