/*
 * Provider that builds a new AdService on each get from an executor, an ActiveViewUpdater2 and a
 * ServiceConfig, each taken from its own provider.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<ServiceConfig> configProvider;
    public final Provider<ActiveViewUpdater2> updaterProvider;

    public ServiceProviderFactory(Provider<Executor> executorProvider, Provider<ActiveViewUpdater2> updaterProvider, Provider<ServiceConfig> configProvider) {
        this.executorProvider = executorProvider;
        this.updaterProvider = updaterProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // AdService receives executor, updater and config in that order, which is the
        // constructor's argument order rather than the order of the field declarations.
        return new AdService(this.executorProvider.get(), this.updaterProvider.get(), this.configProvider.get());
    }
}
