package garteto.ads;

import java.util.Set;

/**
 * Forwards each click to every registered listener.
 */
public final class CompletableListenerSet extends ListenerRegistry2<Completable2> implements Completable2, ContentMetadata {
    public CompletableListenerSet(Set<ExecutorTask<Completable2>> listeners) {
        super(listeners);
    }

    @Override
    public final void onComplete() {
        forEachListener(Completable2::onComplete);
    }
}
