/*
 * Provider that builds a fresh RequestMapper on every get call from the current values of its
 * three injected providers (Context, VersionInfo and AdLoadCallback) and returns it typed as
 * Converter.
 */
package garteto.ads;

import android.content.Context;

public final class AdProvider implements Provider {
    public final Provider<VersionInfo> adFormatProvider;
    public final Provider<Context> contextProvider;
    public final Provider<AdLoadCallback> configProvider;

    public AdProvider(Provider<Context> context, Provider<VersionInfo> adFormat, Provider<AdLoadCallback> config) {
        this.contextProvider = context;
        this.adFormatProvider = adFormat;
        this.configProvider = config;
    }

    @Override
    public final Object get() {
        RequestMapper mapper = new RequestMapper(this.contextProvider.get(), this.adFormatProvider.get(), this.configProvider.get());
        // The mapper was just created with new, so this check cannot fail; it keeps the rule that
        // a non-nullable provider never returns null.
        AdLog.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return (Converter) mapper;
    }
}
