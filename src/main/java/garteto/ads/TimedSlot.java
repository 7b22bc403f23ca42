/*
 * Concrete TimedSlotBase that passes its time source and int straight to the base constructor.
 */
package garteto.ads;

public final class TimedSlot extends TimedSlotBase
{
    public TimedSlot(final TimeSource timeSource, final int n) {
        super(timeSource, n);
    }
}
