package garteto.ads;

import android.content.Context;

/**
 * Builds a new StateHolder, the web view ad's measurement session, from the current context, web
 * view, configuration and version on every get(). The fifth provider (a constant the component
 * passes) is kept but StateHolder takes nothing from it.
 */
public final class AdLoaderProvider3 implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AdWebView> webViewProvider;
    public final Provider<AdConfig> configProvider;
    public final Provider<VersionInfo> versionProvider;
    public final Provider constantProvider;

    public AdLoaderProvider3(Provider<Context> contextProvider, Provider<AdWebView> webViewProvider, Provider<AdConfig> configProvider, Provider<VersionInfo> versionProvider, Provider constantProvider) {
        this.contextProvider = contextProvider;
        this.webViewProvider = webViewProvider;
        this.configProvider = configProvider;
        this.versionProvider = versionProvider;
        this.constantProvider = constantProvider;
    }

    @Override
    public final Object get() {
        return new StateHolder(this.contextProvider.get(), this.webViewProvider.get(), this.configProvider.get(), this.versionProvider.get());
    }
}
