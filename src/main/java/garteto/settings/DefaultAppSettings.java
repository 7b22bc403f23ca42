package garteto.settings;

import android.os.SystemClock;

/**
 * The system clock.
 */
public final class DefaultAppSettings implements AppSettings {
    public static final DefaultAppSettings INSTANCE = new DefaultAppSettings();

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
