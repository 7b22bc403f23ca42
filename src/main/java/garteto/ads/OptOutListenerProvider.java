/*
 * Each get builds a new OptOutListener around the AdConfig currently supplied by the delegate.
 */
package garteto.ads;

public final class OptOutListenerProvider implements Provider {
    public final Provider<AdConfig> delegate;

    public OptOutListenerProvider(Provider<AdConfig> provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        return new OptOutListener((AdConfig) this.delegate.get());
    }
}
