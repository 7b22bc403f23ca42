/*
 * Builds a new ConfigManager on every get() from the current context and config, starting it with
 * an empty HashSet, and checks the result is non-null before returning it.
 */
package garteto.ads;

import android.content.Context;

import java.util.HashSet;

public final class ConfigProviderFactory2 implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AdConfig> configProvider;

    public ConfigProviderFactory2(Provider<Context> provider, Provider<AdConfig> provider2) {
        this.contextProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        AdConfig adConfig = this.configProvider.get();
        // A fresh HashSet on each call means separate managers never share that set.
        ConfigManager configManager = new ConfigManager(context, new HashSet<>(), adConfig);
        AdLog.checkNotNull(configManager, "Cannot return null from a non-@Nullable @Provides method");
        return configManager;
    }
}
