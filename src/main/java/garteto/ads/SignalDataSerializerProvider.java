package garteto.ads;

public final class SignalDataSerializerProvider implements ProviderFactory {
    public final ValueProvider<SignalCollector> signalCollectorProvider;

    public SignalDataSerializerProvider(ValueProvider<SignalCollector> signalCollectorProvider) {
        this.signalCollectorProvider = signalCollectorProvider;
    }

    @Override
    public final Object get() {
        SignalCollector signalCollector = this.signalCollectorProvider.get();
        return new SignalDataSerializer(signalCollector);
    }
}
