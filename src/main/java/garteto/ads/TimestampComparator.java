package garteto.ads;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        CacheKey ty3 = (CacheKey) obj;
        CacheKey ty4 = (CacheKey) obj2;
        // Orders by sequence first, and breaks ties by comparing timestamps.
        int i = ty3.sequence - ty4.sequence;
        return i != 0 ? i : Long.compare(ty3.timestamp, ty4.timestamp);
    }
}
