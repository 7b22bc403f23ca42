package garteto.ads;

import java.util.Set;

/**
 * Builds a new TimerDispatcher over the provided timer listeners on each get().
 */
public final class SynchronizedSetProvider implements Provider {
    public final Provider<Set<ExecutorTask<TimerListener>>> listenersProvider;

    public SynchronizedSetProvider(final Provider<Set<ExecutorTask<TimerListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final Object get() {
        return new TimerDispatcher(this.listenersProvider.get());
    }
}
