/*
 * Supplies a new BackgroundService each time get is called, built from four injected providers.
 * Each provider is queried once per call, in the order context, version info, request factory and
 * executor, and the results go straight to the constructor.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextFactory
    implements Provider
{

    @Override
    public final Object get()
    {
        Context context = contextProvider.get();
        VersionInfo versionInfo = configProvider.get();
        RequestFactory requestFactory = clockProvider.get();
        Executor executor = executorProvider.get();
        return new BackgroundService(context, versionInfo, requestFactory, executor);
    }

    /**
     * Providers are only stored here; nothing is fetched from them until get runs.
     */
    public ContextFactory(Provider<Context> contextProvider, Provider<VersionInfo> configProvider, Provider<RequestFactory> clockProvider, Provider<Executor> executorProvider)
    {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    public final Provider<Context> contextProvider;
    public final Provider<VersionInfo> configProvider;
    public final Provider<RequestFactory> clockProvider;
    public final Provider<Executor> executorProvider;
}
