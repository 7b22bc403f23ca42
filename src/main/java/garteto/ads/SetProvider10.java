/*
 * Supplies the set that EnabledSetUtil.singletonIfEnabled builds from the current SetSource and
 * Executor, and throws if that result is null. The module argument is not stored because the
 * helper is called statically.
 */
package garteto.ads;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider10 implements Provider {
    public final Provider<SetSource> valuesProvider;
    public final Provider<Executor> executorProvider;

    public SetProvider10(EnabledSetUtil module, Provider<SetSource> valuesProvider, Provider<Executor> executorProvider) {
        this.valuesProvider = valuesProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on every get, so each call builds its set from fresh
        // inputs.
        Set set = EnabledSetUtil.singletonIfEnabled(this.valuesProvider.get(), this.executorProvider.get());
        AdLog.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
