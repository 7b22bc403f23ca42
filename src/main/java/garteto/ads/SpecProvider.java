package garteto.ads;

import java.util.Set;

/**
 * Builds a new Analytics over the provided set of listener tasks on every get().
 */
public final class SpecProvider implements Provider {
    public final Provider<Set<ExecutorTask<SignalsBuilder>>> listenersProvider;

    public SpecProvider(final Provider<Set<ExecutorTask<SignalsBuilder>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final Object get() {
        return new Analytics(this.listenersProvider.get());
    }
}
