package garteto.ads;

/**
 * Serializes the signals of the collector it is built with.
 */
public final class SignalDataSerializer {
    public final SignalCollector collector;

    public SignalDataSerializer(SignalCollector collector) {
        this.collector = collector;
    }
}
