package garteto.ads;

import android.content.Context;

/**
 * Stand-in: the tree does not show how the SDK makes the active-view monitor from the context and
 * the ad configuration, so every get() gives a new ServiceConfig with no source, name or value.
 */
public final class ActiveViewStateProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AdConfig> configProvider;

    public ActiveViewStateProvider(Provider<Context> contextProvider, Provider<AdConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new ServiceConfig(null, null, 0);
    }
}
