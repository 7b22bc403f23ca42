package garteto.ads;

import java.util.Set;

/**
 * Builds a new PixelDispatcher over the provided completion listeners on each get().
 */
public final class ListenerSetProvider implements Provider {
    public final Provider<Set<ExecutorTask<Completable>>> listenersProvider;

    public ListenerSetProvider(final Provider<Set<ExecutorTask<Completable>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final Object get() {
        return new PixelDispatcher(this.listenersProvider.get());
    }
}
