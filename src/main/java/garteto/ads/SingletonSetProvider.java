/*
 * Provider that returns a one-element immutable set holding a new ExecutorTask, which pairs the
 * AdScheduler from the injected provider with the inline executor; the ViewContext argument is not
 * kept.
 */
package garteto.ads;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements Provider {
    public final Provider<AdScheduler> provider;

    public SingletonSetProvider(ViewContext viewContext, Provider<AdScheduler> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdScheduler input = this.provider.get();
        Set singleton = Collections.singleton(new ExecutorTask<>(input, ExecutorPools.inlineExecutor));
        AdLog.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return singleton;
    }
}
