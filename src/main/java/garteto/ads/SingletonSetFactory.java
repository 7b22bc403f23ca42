/*
 * Each get builds a new immutable set around an ExecutorTask, wrapping a scheduler taken fresh
 * from its provider.
 */
package garteto.ads;

import java.util.Collections;
import java.util.Set;

/**
 * Supplies a one-element set. Its entry runs the scheduler on the inline executor.
 */
public final class SingletonSetFactory implements Provider {
    public final Provider<AdScheduler> adSignalsGeneratorProvider;

    public SingletonSetFactory(AdModule module, Provider<AdScheduler> adSignalsGeneratorProvider2) {
        this.adSignalsGeneratorProvider = adSignalsGeneratorProvider2;
    }

    @Override
    public final Object get() {
        Set set = Collections.singleton(new ExecutorTask<>(this.adSignalsGeneratorProvider.get(), ExecutorPools.inlineExecutor));
        // Collections.singleton never returns null, so this check only states the provides
        // contract.
        AdLog.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }
}
