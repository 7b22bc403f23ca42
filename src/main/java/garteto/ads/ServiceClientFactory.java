package garteto.ads;

import android.content.Context;

/**
 * Provides the service client of an ad settings component. Stand-in: the tree does not show the
 * client the SDK builds from these inputs (ServiceClient declares no members and has no
 * implementation in it), so every get() gives null.
 */
public final class ServiceClientFactory implements Provider {
    public final Provider<ServiceConfig> configProvider;
    public final Provider<ServiceOptions> optionsProvider;
    public final Provider<ServiceSettings> settingsProvider;
    public final Provider<DefaultsNotifier> environmentProvider;
    public final Provider<ContentMetadata> clickEmitterProvider;
    public final Provider<Context> contextProvider;
    public final Provider<AdConfig> adConfigProvider;
    public final Provider<ListeningExecutorService> executorProvider;
    public final Provider appInfoProvider;

    public ServiceClientFactory(Provider<ServiceConfig> configProvider, Provider<ServiceOptions> optionsProvider, Provider<ServiceSettings> settingsProvider, Provider<DefaultsNotifier> environmentProvider, Provider<ContentMetadata> clickEmitterProvider, Provider<Context> contextProvider, Provider<AdConfig> adConfigProvider, Provider<ListeningExecutorService> executorProvider, Provider appInfoProvider) {
        this.configProvider = configProvider;
        this.optionsProvider = optionsProvider;
        this.settingsProvider = settingsProvider;
        this.environmentProvider = environmentProvider;
        this.clickEmitterProvider = clickEmitterProvider;
        this.contextProvider = contextProvider;
        this.adConfigProvider = adConfigProvider;
        this.executorProvider = executorProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
