/*
 * Wires ten providers into a ServiceImpl. The constructor or the static create only stores them,
 * and each get() calls every provider once, in field order, passing the values to a new
 * ServiceImpl. get() caches nothing, so whether instances are shared across calls depends on each
 * provider.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import garteto.settings.AppSettings;

public final class ServiceProviderFactory2 implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<ConfigHolder> configHolderProvider;
    public final Provider<EventRecorder> eventRecorderProvider;
    public final Provider<VersionInfo> versionInfoProvider;
    /**
     * The two String providers differ only by position, so swapping them still compiles but hands
     * ServiceImpl the values in the wrong slots.
     */
    public final Provider<String> stringProvider;
    public final Provider<String> secondStringProvider;
    public final Provider<Context> contextProvider;
    public final Provider<StringPair> stringPairProvider;
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<ExecutorHolder> executorHolderProvider;

    public ServiceProviderFactory2(Provider<Executor> executorProvider, Provider<ConfigHolder> configHolderProvider, Provider<EventRecorder> eventRecorderProvider, Provider<VersionInfo> versionInfoProvider, Provider<String> stringProvider, Provider<String> secondStringProvider, Provider<Context> contextProvider, Provider<StringPair> stringPairProvider, Provider<AppSettings> appSettingsProvider, Provider<ExecutorHolder> executorHolderProvider) {
        this.executorProvider = executorProvider;
        this.configHolderProvider = configHolderProvider;
        this.eventRecorderProvider = eventRecorderProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.stringProvider = stringProvider;
        this.secondStringProvider = secondStringProvider;
        this.contextProvider = contextProvider;
        this.stringPairProvider = stringPairProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.executorHolderProvider = executorHolderProvider;
    }

    /**
     * Static alternative to the constructor, taking the same arguments in the same order.
     */
    public static ServiceProviderFactory2 create(Provider<Executor> executorProvider, Provider<ConfigHolder> configHolderProvider, Provider<EventRecorder> eventRecorderProvider, Provider<VersionInfo> versionInfoProvider, Provider<String> stringProvider, Provider<String> secondStringProvider, Provider<Context> contextProvider, Provider<StringPair> stringPairProvider, Provider<AppSettings> appSettingsProvider, Provider<ExecutorHolder> executorHolderProvider) {
        return new ServiceProviderFactory2(executorProvider, configHolderProvider, eventRecorderProvider, versionInfoProvider, stringProvider, secondStringProvider, contextProvider, stringPairProvider, appSettingsProvider, executorHolderProvider);
    }

    @Override
    public final Object get() {
        // The values go positionally into ServiceImpl, so this order must match its constructor
        // parameter for parameter.
        return new ServiceImpl(executorProvider.get(), configHolderProvider.get(), eventRecorderProvider.get(), versionInfoProvider.get(), stringProvider.get(), secondStringProvider.get(), contextProvider.get(), stringPairProvider.get(), appSettingsProvider.get(), executorHolderProvider.get());
    }
}
