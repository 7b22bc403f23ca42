/*
 * Provider that builds a new FutureAggregator on each get call from the executor supplied by one
 * provider and the set of bundle-setter suppliers from another.
 */
package garteto.ads;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetFactory<T> implements Provider {
    public final Provider<Executor> executor;
    public final Provider<Set<TypedSupplier<? extends BundleSetter<T>>>> sets;

    public ExecutorSetFactory(Provider<Executor> executor, Provider<Set<TypedSupplier<? extends BundleSetter<T>>>> sets) {
        this.executor = executor;
        this.sets = sets;
    }

    @Override
    public final Object get() {
        // Both providers are resolved afresh on every call.
        return new FutureAggregator((Executor) this.executor.get(), (Set) this.sets.get());
    }
}
