package garteto.ads;

import java.util.Set;

/**
 * The listeners told when an ad's work completes, each called on its own executor.
 */
public final class PixelDispatcher extends ListenerRegistry2<Completable> {
    public PixelDispatcher(Set<ExecutorTask<Completable>> listeners) {
        super(listeners);
    }
}
