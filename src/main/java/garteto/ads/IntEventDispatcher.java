/*
 * Fans an int event out to the registered listener tasks by wrapping it in an IntEvent and passing
 * that to forEachListener.
 */
package garteto.ads;

import java.util.Set;

public final class IntEventDispatcher extends ListenerRegistry2<IntEventListener> implements IntEventListener {
    public IntEventDispatcher(Set<ExecutorTask<IntEventListener>> set) {
        super(set);
    }

    @Override
    public final void onEvent(int i) {
        forEachListener(new IntEvent(i));
    }
}
