/*
 * Provider that builds a new AdRequestBundle on each get from the current values of its three
 * providers.
 */
package garteto.ads;

public final class CompositeProvider implements Provider {
    public final Provider<MediaListener> auxProvider;
    public final Provider<AdRequestData> component;
    public final Provider<AdLoader4.AdBuilderState> signals;

    public CompositeProvider(Provider<AdRequestData> valueProvider, Provider<AdLoader4.AdBuilderState> valueProvider2, Provider<MediaListener> valueProvider3) {
        this.component = valueProvider;
        this.signals = valueProvider2;
        this.auxProvider = valueProvider3;
    }

    @Override
    public final Object get() {
        // All three providers are queried on every call, in the order request data, builder state,
        // then media listener.
        return new AdRequestBundle(this.component.get(), this.signals.get(), this.auxProvider.get());
    }
}
