package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import garteto.settings.AppSettings;

/**
 * Built by ServiceProviderFactory2 from its ten dependencies. Stand-in: nothing in this tree shows
 * what the service does with them, so it only keeps them, in the factory's order.
 */
public final class ServiceImpl {
    public final Executor executor;
    public final ConfigHolder configHolder;
    public final EventRecorder eventRecorder;
    public final VersionInfo versionInfo;
    public final String first;
    public final String second;
    public final Context context;
    public final StringPair stringPair;
    public final AppSettings appSettings;
    public final ExecutorHolder executorHolder;

    public ServiceImpl(final Executor executor, final ConfigHolder configHolder, final EventRecorder eventRecorder, final VersionInfo versionInfo, final String first, final String second, final Context context, final StringPair stringPair, final AppSettings appSettings, final ExecutorHolder executorHolder) {
        this.executor = executor;
        this.configHolder = configHolder;
        this.eventRecorder = eventRecorder;
        this.versionInfo = versionInfo;
        this.first = first;
        this.second = second;
        this.context = context;
        this.stringPair = stringPair;
        this.appSettings = appSettings;
        this.executorHolder = executorHolder;
    }
}
