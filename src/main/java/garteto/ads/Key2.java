package garteto.ads;

/**
 * A timeline: the windows a player shows and the periods of media behind them. IDLE has none.
 */
public abstract class Key2 {
    public static final Key2 IDLE = new Key2() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public TimingRecord getWindow(int index, TimingRecord window, boolean setTag, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public PeriodRecord getPeriod(int index, PeriodRecord period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return -1;
        }
    };

    public abstract int getWindowCount();

    public abstract TimingRecord getWindow(int index, TimingRecord window, boolean setTag, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract PeriodRecord getPeriod(int index, PeriodRecord period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    /** Whether it has no windows. */
    public final boolean isTerminal() {
        return getWindowCount() == 0;
    }

    /** The number of windows. */
    public final int size() {
        return getWindowCount();
    }

    /** The number of periods. */
    public final int getId() {
        return getPeriodCount();
    }

    /** Fills window with the window at index, without its tag. */
    public final TimingRecord getEntry(int index, TimingRecord window) {
        return getWindow(index, window, false, 0L);
    }
}
