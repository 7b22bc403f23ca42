/*
 * Each get returns the set that EnabledSetUtil.singletonIfEnabled builds from the current executor
 * source and executor, after a non-null check.
 */
package garteto.ads;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider7 implements Provider {
    public final Provider<ExecutorSource> executorSourceProvider;
    public final Provider<Executor> executorProvider;

    public SetProvider7(EnabledSetUtil setUtil, Provider<ExecutorSource> lazy, Provider<Executor> lazy2) {
        this.executorSourceProvider = lazy;
        this.executorProvider = lazy2;
    }

    @Override
    public final Object get() {
        // This provider adds no condition of its own; whatever decides the set's contents sits in
        // the static helper.
        Set executorAdviceLocalStoreWrap = EnabledSetUtil.singletonIfEnabled(this.executorSourceProvider.get(), this.executorProvider.get());
        AdLog.checkNotNull(executorAdviceLocalStoreWrap, "Cannot return null from a non-@Nullable @Provides method");
        return executorAdviceLocalStoreWrap;
    }
}
