package garteto.ads;

public final class CompositeProvider implements ValueFactory {
    public final ValueProvider<MediaListener> auxProvider;
    public final ValueProvider<AdRequestData> component;
    public final ValueProvider<AdBuilder.State> signals;

    public CompositeProvider(ValueProvider<AdRequestData> valueProvider, ValueProvider<AdBuilder.State> valueProvider2, ValueProvider<MediaListener> valueProvider3) {
        this.component = valueProvider;
        this.signals = valueProvider2;
        this.auxProvider = valueProvider3;
    }

    @Override
    public final Object get() {
        return new AdRequestBundle(this.component.get(), this.signals.get(), this.auxProvider.get());
    }
}
