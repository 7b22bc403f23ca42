package garteto.ads;

/**
 * Provides the signal config of a signal collection from the session store. Stand-in: the tree
 * does not show the config the SDK makes of the store (SignalConfig declares no members), so every
 * get() gives null.
 */
public final class SignalsSettingsProvider implements Provider {
    public final Provider<AdRequestSender> storeProvider;

    public SignalsSettingsProvider(Provider<AdRequestSender> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
