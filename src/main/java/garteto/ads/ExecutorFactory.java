package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Acts as a provider that builds an ExecutorConfig from an executor and an AdAssetParser, each
 * taken from its own provider.
 */
public final class ExecutorFactory implements Provider
{
    public final Provider<Executor> executorProvider;
    public final Provider<AdAssetParser> configProvider;
    
    public ExecutorFactory(final Provider<Executor> executorFactory, final Provider<AdAssetParser> configFactory) {
        this.executorProvider = executorFactory;
        this.configProvider = configFactory;
    }
    
    @Override
    public final Object get() {
        // Each call asks both providers again and returns a new ExecutorConfig, so no instance is
        // shared between calls.
        return new ExecutorConfig(this.executorProvider.get(), this.configProvider.get());
    }
}
