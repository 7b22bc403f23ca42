package garteto.ads;

import java.util.Set;

/**
 * The listeners of an ad's timer events, each called on its own executor.
 */
public final class TimerDispatcher extends ListenerRegistry2<TimerListener> {
    public TimerDispatcher(Set<ExecutorTask<TimerListener>> listeners) {
        super(listeners);
    }
}
