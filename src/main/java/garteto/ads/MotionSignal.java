package garteto.ads;

/**
 * Two readings taken from a motion event, raw and scaled to the display; null when a reading is
 * not available.
 */
public final class MotionSignal {
    public final Long rawFirst;
    public final Long rawSecond;
    public final Long scaledFirst;
    public final Long scaledSecond;

    public MotionSignal(Long rawFirst, Long rawSecond, Long scaledFirst, Long scaledSecond) {
        this.rawFirst = rawFirst;
        this.rawSecond = rawSecond;
        this.scaledFirst = scaledFirst;
        this.scaledSecond = scaledSecond;
    }
}
