package garteto.ads;

import android.os.Bundle;

/**
 * Provides the configuration bundle of the signal collection's loader; null when none was given.
 */
public final class BvProvider implements Provider<Bundle> {
    public final AdLoader4 loader;

    public BvProvider(AdLoader4 loader) {
        this.loader = loader;
    }

    @Override
    public final Bundle get() {
        return this.loader.configuration;
    }
}
