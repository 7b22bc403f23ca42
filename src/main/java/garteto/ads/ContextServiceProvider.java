/*
 * Supplies a new ContextServiceImpl on each get, built from the Context and SessionConfig taken
 * from its two injected providers.
 */
package garteto.ads;

import android.content.Context;

public final class ContextServiceProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<SessionConfig> configProvider;

    public ContextServiceProvider(Provider<Context> contextProvider, Provider<SessionConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new ContextServiceImpl(this.contextProvider.get(), this.configProvider.get());
    }
}
