package garteto.ads;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in: the tree does not show the native ad view handler the SDK assembles from these sixteen
 * inputs (no class in it implements NativeAdViewHandler), so every get() gives null. The providers
 * are kept as given.
 */
public final class AdAssemblyProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider actionHandlerProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider settingsProvider;
    public final Provider<NativeAdAssets2> assetsProvider;
    public final Provider eventLoggerProvider;
    public final Provider<DefaultsNotifier> defaultsProvider;
    public final Provider completableProvider;
    public final Provider<AdConfig> configProvider;
    public final Provider<VersionInfo> versionProvider;
    public final Provider requestParamsProvider;
    public final Provider<PageRequestSource> pageRequestProvider;
    public final Provider clickTrackerProvider;
    public final Provider appSettingsProvider;
    public final Provider<VisitorDispatcher> visitorsProvider;
    public final Provider stateStoreProvider;

    public AdAssemblyProvider(Provider<Context> contextProvider, Provider actionHandlerProvider, Provider<JSONObject> jsonProvider, Provider settingsProvider, Provider<NativeAdAssets2> assetsProvider, Provider eventLoggerProvider, Provider<DefaultsNotifier> defaultsProvider, Provider completableProvider, Provider<AdConfig> configProvider, Provider<VersionInfo> versionProvider, Provider requestParamsProvider, Provider<PageRequestSource> pageRequestProvider, Provider clickTrackerProvider, Provider appSettingsProvider, Provider<VisitorDispatcher> visitorsProvider, Provider stateStoreProvider) {
        this.contextProvider = contextProvider;
        this.actionHandlerProvider = actionHandlerProvider;
        this.jsonProvider = jsonProvider;
        this.settingsProvider = settingsProvider;
        this.assetsProvider = assetsProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.defaultsProvider = defaultsProvider;
        this.completableProvider = completableProvider;
        this.configProvider = configProvider;
        this.versionProvider = versionProvider;
        this.requestParamsProvider = requestParamsProvider;
        this.pageRequestProvider = pageRequestProvider;
        this.clickTrackerProvider = clickTrackerProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.visitorsProvider = visitorsProvider;
        this.stateStoreProvider = stateStoreProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
