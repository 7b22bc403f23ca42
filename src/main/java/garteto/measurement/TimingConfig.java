package garteto.measurement;

/**
 * Five mutable timing values named in milliseconds; each is 0 until assigned.
 */
public final class TimingConfig {
    public long initialDelayMs;
    public long backoffMs;
    public long minIntervalMs;
    public long timeoutMs;
    public long maxIntervalMs;
}
