/*
 * Provider that, on each get, asks EnabledSetUtil for a set built from a SignalSource and an
 * Executor and checks that the result is not null.
 */
package garteto.ads;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetBindingProvider implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<SignalSource> sourceProvider;

    /**
     * The EnabledSetUtil argument is not stored; get calls the static method instead.
     */
    public SetBindingProvider(EnabledSetUtil enabledSetUtil, Provider<SignalSource> sourceProvider, Provider<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Set set = EnabledSetUtil.singletonIfEnabled(this.sourceProvider.get(), this.executorProvider.get());
        // A null set from singletonIfEnabled triggers this check with the given message.
        AdLog.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
