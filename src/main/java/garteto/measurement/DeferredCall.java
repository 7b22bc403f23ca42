/*
 * Captures the arguments of a property write so it can run later, on another thread; run forwards
 * the name, origin, value and original timestamp to the logger.
 */
package garteto.measurement;

public final class DeferredCall implements Runnable {

    public final AnalyticsLogger owner;
    public final String name;
    public final String origin;
    public final Object value;
    public final long timestamp;

    public DeferredCall(AnalyticsLogger owner, String name, String origin, Object value, long timestamp) {
        this.owner = owner;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        owner.setProperty(name, origin, value, timestamp);
    }
}
