/*
 * Provider that builds a new FeatureAccess on each get call and fetches the executor from its
 * provider each time.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements Provider {
    public final Provider<Executor> executorProvider;

    public ExecutorProviderFactory(Provider<Executor> provider) {
        this.executorProvider = provider;
    }

    @Override
    public final Object get() {
        return new FeatureAccess(this.executorProvider.get());
    }
}
