/*
 * Creates a new DefaultsNotifier on each get(), seeded with the set of callback-and-executor pairs
 * from its provider.
 */
package garteto.ads;

import java.util.Set;

public final class SetProvider11 implements Provider<DefaultsNotifier> {
    public final Provider<Set<ExecutorTask<DefaultCallback>>> holdersProvider;

    public SetProvider11(Provider<Set<ExecutorTask<DefaultCallback>>> holdersProvider) {
        this.holdersProvider = holdersProvider;
    }

    @Override
    public final DefaultsNotifier get() {
        return new DefaultsNotifier(this.holdersProvider.get());
    }
}
