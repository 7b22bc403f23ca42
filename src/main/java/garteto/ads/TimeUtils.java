/*
 * Holds shared constants and converts long values by a factor of 1000 in either direction, passing
 * the sentinel value through untouched.
 */
package garteto.ads;

import java.util.UUID;

public final class TimeUtils {
    /**
     * Picks one of two fixed codes depending on whether Util.SDK_INT is below 23.
     */
    public static final int REQUEST_CODE = (Util.SDK_INT < 23 ? 1020 : 6396);
    public static final UUID EMPTY_UUID = new UUID(0, 0);

    static {
        new UUID(1186680826959645954L, -5988876978535335093L);
        new UUID(-1301668207276963122L, -6645017420763422227L);
        new UUID(-7348484286925749626L, -6083546864340672619L);
    }

    // The "unset" sentinel is passed through unchanged.
    public static long toSeconds(long time) {
        if (time == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // Integer division truncates toward zero, so 2500 gives 2 and -2500 gives -2.
        return time / 1000L;
    }

    // The "unset" sentinel is passed through unchanged.
    public static long toMillis(long time) {
        if (time == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // For example, 3 gives 3000; an input whose magnitude exceeds Long.MAX_VALUE / 1000
        // overflows and wraps around.
        return time * 1000L;
    }
}
