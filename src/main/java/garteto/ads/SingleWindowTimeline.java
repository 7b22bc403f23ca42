/*
 * Timeline with exactly one window and one period, both spanning the duration given at
 * construction. Indexes are passed to AdLog.checkIndex with a bound of 1 before either record is
 * filled. The period uid is PERIOD_MARKER only when requested, and getIndexOfPeriod maps that
 * marker to 0 and anything else to -1.
 */
package garteto.ads;

public final class SingleWindowTimeline extends Key2 {
    public static final Object PERIOD_MARKER = new Object();
    public final long durationUs;
    public final boolean isSeekable;
    public final long windowDurationUs;

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    /**
     * The single duration j sets both the period and the window duration.
     */
    public SingleWindowTimeline(long j, boolean z) {
        this.durationUs = j;
        this.windowDurationUs = j;
        this.isSeekable = z;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final TimingRecord getWindow(int i, TimingRecord timingRecord, boolean z, long j) {
        AdLog.checkIndex(i, 1);
        long j2 = this.windowDurationUs;
        timingRecord.value = null;
        timingRecord.flag = false;
        timingRecord.startTime = 0L;
        // Example: built with 5000000, the window runs from 0 to 5000000 while its duration field
        // stays 0.
        timingRecord.endTime = j2;
        timingRecord.duration = 0L;
        return timingRecord;
    }

    @Override
    public final PeriodRecord getPeriod(int i, PeriodRecord periodRecord, boolean z) {
        AdLog.checkIndex(i, 1);
        // With z false, id and uid are null, which getIndexOfPeriod maps to -1.
        Object obj = z ? PERIOD_MARKER : null;
        long j = this.durationUs;
        periodRecord.id = obj;
        periodRecord.uid = obj;
        periodRecord.durationUs = j;
        periodRecord.positionInWindow = 0L;
        return periodRecord;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        return PERIOD_MARKER.equals(obj) ? 0 : -1;
    }
}
