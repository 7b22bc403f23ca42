/*
 * Creates a new SignalDataSerializer on every get call, wrapping the SignalCollector that the
 * provider currently returns.
 */
package garteto.ads;

public final class SignalDataSerializerProvider implements Provider {
    public final Provider<SignalCollector> signalCollectorProvider;

    public SignalDataSerializerProvider(Provider<SignalCollector> signalCollectorProvider) {
        this.signalCollectorProvider = signalCollectorProvider;
    }

    @Override
    public final Object get() {
        SignalCollector signalCollector = this.signalCollectorProvider.get();
        return new SignalDataSerializer(signalCollector);
    }
}
