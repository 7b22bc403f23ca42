/*
 * Provider that, on each get call, wraps a freshly obtained set of listener tasks in a new
 * ListenerSet.
 */
package garteto.ads;

import java.util.Set;

public final class SetProvider9 implements Provider {
    public final Provider<Set<ExecutorTask<Throwing>>> setProvider;

    public SetProvider9(Provider<Set<ExecutorTask<Throwing>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override public final Object get() {
        return new ListenerSet(setProvider.get());
    }
}
