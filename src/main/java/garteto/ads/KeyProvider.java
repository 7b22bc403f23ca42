package garteto.ads;

import java.util.Set;

/** Factory for the signal source that puts the requested ad types into the signals bundle. */
public final class KeyProvider implements Provider {
    public final Provider<Set<String>> keysProvider;

    public KeyProvider(Provider<Set<String>> keysProvider) {
        this.keysProvider = keysProvider;
    }

    @Override
    public final Object get() {
        return new SignalBundleSource(this.keysProvider.get());
    }
}
