package garteto.measurement;

import android.util.ArrayMap;

import java.util.Map;

/**
 * Counts the ad units shown and when each was first seen; EventCountTask records one on the worker.
 */
public final class VisibilityTracker extends AppComponentDelegate {
    public final Map<String, Integer> visibleCounts = new ArrayMap<>();
    public final Map<String, Long> firstSeenTimes = new ArrayMap<>();
    public long firstSeenTime;

    public VisibilityTracker(AppServiceContext serviceContext) {
        super(serviceContext);
    }
}
