package garteto.ads;

import java.util.Set;

/**
 * Passes an int result on to every registered callback.
 */
public final class ObserverSet extends ListenerRegistry2<IntCallback> implements IntCallback {
    public ObserverSet(Set<ExecutorTask<IntCallback>> callbacks) {
        super(callbacks);
    }

    @Override
    public final synchronized void onResult(int result) {
        forEachListener(callback -> callback.onResult(result));
    }
}
