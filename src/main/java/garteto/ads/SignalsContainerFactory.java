/*
 * Provider that builds a new SignalsContainer from the AppSettings and SignalsSource providers,
 * resolving both on every get call, so each call yields a distinct container.
 */
package garteto.ads;

import garteto.settings.AppSettings;

public final class SignalsContainerFactory implements Provider {
    public final Provider<AppSettings> settings;
    public final Provider<SignalsSource> pool;

    public SignalsContainerFactory(Provider<AppSettings> settings, Provider<SignalsSource> pool) {
        this.settings = settings;
        this.pool = pool;
    }

    @Override
    public final Object get() {
        return new SignalsContainer((AppSettings) this.settings.get(), (SignalsSource) this.pool.get());
    }
}
