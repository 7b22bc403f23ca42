package garteto.ads;

import android.content.Context;

/**
 * Provides the request loader of a signal collection. Stand-in: the tree does not show what the
 * SDK builds from the caller's context, package, version, format and app id, so every get() gives
 * null.
 */
public final class RequestExecutorProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final PackageNameProvider packageNameProvider;
    public final Provider<VersionInfo> versionProvider;
    public final Provider formatProvider;
    public final Provider appIdProvider;

    public RequestExecutorProvider(Provider<Context> contextProvider, PackageNameProvider packageNameProvider, Provider<VersionInfo> versionProvider, Provider formatProvider, Provider appIdProvider) {
        this.contextProvider = contextProvider;
        this.packageNameProvider = packageNameProvider;
        this.versionProvider = versionProvider;
        this.formatProvider = formatProvider;
        this.appIdProvider = appIdProvider;
    }

    public static RequestExecutorProvider create(Provider<Context> contextProvider, PackageNameProvider packageNameProvider, Provider<VersionInfo> versionProvider, Provider formatProvider, Provider appIdProvider) {
        return new RequestExecutorProvider(contextProvider, packageNameProvider, versionProvider, formatProvider, appIdProvider);
    }

    @Override
    public final Object get() {
        return null;
    }
}
