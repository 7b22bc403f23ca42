package garteto.ads;

/**
 * A slot of media timed by a time source.
 */
public class TimedSlotBase {
    public final TimeSource timeSource;
    public final int index;

    public TimedSlotBase(TimeSource timeSource, int index) {
        this.timeSource = timeSource;
        this.index = index;
    }
}
