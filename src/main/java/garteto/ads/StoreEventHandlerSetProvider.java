/*
 * Supplies a Set built by EnabledSetUtil.singletonIfEnabled from a freshly obtained
 * SetBindingSource and Executor. It calls AdLog.checkNotNull on that Set before returning it. Both
 * providers are asked again on every get call.
 */
package garteto.ads;

import java.util.Set;
import java.util.concurrent.Executor;

public final class StoreEventHandlerSetProvider implements Provider {
    public final Provider<SetBindingSource> sourceProvider;
    public final Provider<Executor> executorProvider;

    public StoreEventHandlerSetProvider(EnabledSetUtil enabledSetUtil, Provider<SetBindingSource> sourceProvider, Provider<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The static helper decides what goes into the set.
        Set set = EnabledSetUtil.singletonIfEnabled(this.sourceProvider.get(), this.executorProvider.get());
        AdLog.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
