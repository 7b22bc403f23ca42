/*
 * Provider that assembles a RequestInfo2 from ten injected providers. They cover scheduling
 * settings, version info, the app's ApplicationInfo and PackageInfo, a package name, a list of
 * names, client config, an app id and a bundle aggregator.
 */
package garteto.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class PackageRuntimeFactory implements Provider {
    public final Provider<String> appId;
    public final Provider<FutureAggregator<Bundle>> bundles;
    public final Provider<AdConfig> clientConfig;
    public final Provider<ApplicationInfo> appInfo;
    public final Provider<PackageInfo> packageInfo;
    public final Provider<ListenableFuture<String>> provider;
    public final Provider<VersionInfo> registry;
    public final Provider<String> packageName;
    public final Provider<List<String>> names;
    public final Provider<ScheduledAdFuture> settings;

    /**
     * The parameter order differs from the field declaration order but matches the argument order
     * RequestInfo2 receives in get.
     */
    public PackageRuntimeFactory(Provider<ScheduledAdFuture> settings, Provider<VersionInfo> registry, Provider<ApplicationInfo> appInfo, Provider<String> packageName, Provider<List<String>> names, Provider<PackageInfo> packageInfo, Provider<ListenableFuture<String>> provider, Provider<AdConfig> clientConfig, Provider<String> appId, Provider<FutureAggregator<Bundle>> bundles) {
        this.settings = settings;
        this.registry = registry;
        this.appInfo = appInfo;
        this.packageName = packageName;
        this.names = names;
        this.packageInfo = packageInfo;
        this.provider = provider;
        this.clientConfig = clientConfig;
        this.appId = appId;
        this.bundles = bundles;
    }

    /**
     * Forwards to the constructor in the same order; packageName and appId are both String
     * providers, so swapping them compiles but wires the wrong values.
     */
    public static PackageRuntimeFactory of(Provider<ScheduledAdFuture> settings, Provider<VersionInfo> registry, Provider<ApplicationInfo> appInfo, Provider<String> packageName, Provider<List<String>> names, Provider<PackageInfo> packageInfo, Provider<ListenableFuture<String>> provider, Provider<AdConfig> clientConfig, Provider<String> appId, Provider<FutureAggregator<Bundle>> bundles) {
        return new PackageRuntimeFactory(settings, registry, appInfo, packageName, names, packageInfo, provider, clientConfig, appId, bundles);
    }

    @Override
    public final Object get() {
        // A new RequestInfo2 per call. The ListenableFuture provider is handed to
        // CachingProvider.lazy rather than resolved with get() like the others.
        return new RequestInfo2((ScheduledAdFuture) this.settings.get(), (VersionInfo) this.registry.get(), (ApplicationInfo) this.appInfo.get(), (String) this.packageName.get(), (List) this.names.get(), (PackageInfo) this.packageInfo.get(), CachingProvider.lazy(this.provider), (AdConfig) this.clientConfig.get(), (String) this.appId.get(), (FutureAggregator) this.bundles.get());
    }
}
