package garteto.ads;

/**
 * One period of a media timeline: its ids, duration and position in its window.
 */
public final class PeriodRecord {
    public Object id;
    public Object uid;
    public long durationUs;
    public long positionInWindow;
}
