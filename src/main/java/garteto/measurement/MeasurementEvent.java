package garteto.measurement;

/**
 * One audience filter's result for an event: the filter's index, whether it matched (null when not
 * evaluated), and the times the match counts from.
 */
public final class MeasurementEvent {
    public final int index;
    public final boolean sampled;
    public Boolean collectionEnabled;
    public Boolean internalFlag;
    public Long timestampMs;
    public Long valueTimestampMs;

    public MeasurementEvent(int index, boolean sampled) {
        this.index = index;
        this.sampled = sampled;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isSampled() {
        return this.sampled;
    }
}
