package garteto.ads;

import java.util.Set;

/**
 * Builds a new SetBackedPool over the provided visitables, each with its executor, on every get().
 */
public final class VisitableProvider implements Provider {
    public final Provider<Set<ExecutorTask<Visitable>>> listenersProvider;

    public VisitableProvider(Provider<Set<ExecutorTask<Visitable>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final Object get() {
        return new SetBackedPool(this.listenersProvider.get());
    }
}
