/*
 * Provider that builds a new StateHolder on every get from the context, web view, ad config and
 * version info providers.
 */
package garteto.ads;

import android.content.Context;

public final class ComponentFactory implements Provider {
    public final Provider<AdConfig> adConfigProvider;
    public final Provider<AdWebView> adWebViewProvider;
    public final Provider<Context> contextProvider;
    public final Provider<VersionInfo> versionInfoProvider;

    public ComponentFactory(Provider<Context> contextProvider2, Provider<AdWebView> adWebViewProvider2, Provider<AdConfig> adConfigProvider2, Provider<VersionInfo> versionInfoProvider2) {
        this.contextProvider = contextProvider2;
        this.adWebViewProvider = adWebViewProvider2;
        this.adConfigProvider = adConfigProvider2;
        this.versionInfoProvider = versionInfoProvider2;
    }

    /**
     * Nothing is cached here: each call asks all four providers again, in constructor order, so
     * every request gets its own StateHolder.
     */
    @Override
    public final Object get() {
        return new StateHolder(this.contextProvider.get(), this.adWebViewProvider.get(), this.adConfigProvider.get(), this.versionInfoProvider.get());
    }
}
