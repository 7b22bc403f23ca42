package garteto.ads;

public final class OptOutListenerProvider implements Provider4 {
    public final InstanceProvider<AdConfig> delegate;

    public OptOutListenerProvider(InstanceProvider<AdConfig> provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        // Each call builds a new OptOutListener from whatever AdConfig the delegate returns at
        // that moment.
        return new OptOutListener((AdConfig) this.delegate.get());
    }
}
