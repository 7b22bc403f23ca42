/*
 * Holds a Notice together with two timestamps in final fields.
 */
package garteto.ads;

public final class TimedResult {
    public final Notice source;
    public final long startTime;
    public final long endTime;

    /**
     * The elapsed-time argument becomes startTime and the current-time argument endTime; the
     * marker parameter is ignored.
     */
    public TimedResult(
            Notice source,
            long elapsedTime,
            long currentTime,
            @SuppressWarnings("unused") ConstructorMarker unused) {
        this.source = source;
        this.startTime = elapsedTime;
        this.endTime = currentTime;
    }
}
