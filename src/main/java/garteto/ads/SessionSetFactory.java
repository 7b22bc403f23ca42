/*
 * Provider that wraps the provided set of IntCallback executor tasks in a new ObserverSet on each
 * get call.
 */
package garteto.ads;

import java.util.Set;

public final class SessionSetFactory implements Provider {
    public final Provider<Set<ExecutorTask<IntCallback>>> sessions;

    public SessionSetFactory(Provider<Set<ExecutorTask<IntCallback>>> sessions) {
        this.sessions = sessions;
    }

    @Override
    public final Object get() {
        return new ObserverSet((Set) this.sessions.get());
    }
}
