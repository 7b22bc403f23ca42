/*
 * Counts how many times each named item is seen, keeping at most 100 distinct names, and records
 * the first time each new name appears. The task runs against its VisibilityTracker's maps after
 * requireService, flush and a ParcelWriter name check.
 */
package garteto.measurement;

import garteto.common.ParcelWriter;

public final class EventCountTask implements Runnable {
    public final VisibilityTracker owner;
    public final String eventName;
    public final long timestamp;

    public EventCountTask(VisibilityTracker owner, String eventName, long timestamp) {
        this.owner = owner;
        this.eventName = eventName;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        VisibilityTracker tracker = this.owner;
        String name = this.eventName;
        long ts = this.timestamp;
        tracker.requireService();

        tracker.flush();
        ParcelWriter.checkName(name);

        // The tracker's firstSeenTime is reset only when no names are being counted, i.e. for the
        // first event after the map was empty.
        if (tracker.visibleCounts.isEmpty()) {
            tracker.firstSeenTime = ts;
        }

        Integer currentCount = tracker.visibleCounts.get(name);
        // Known names are incremented without limit. A new name is counted only while fewer than
        // 100 names exist; past that it is logged and dropped, and no first-seen time is kept for
        // it.
        if (currentCount != null) {
            tracker.visibleCounts.put(name, currentCount + 1);
        } else if (tracker.visibleCounts.size() >= 100) {
            tracker.getLogger().warnSink.log("Too many ads visible");
        } else {
            tracker.visibleCounts.put(name, 1);
            tracker.firstSeenTimes.put(name, ts);
        }
    }
}
