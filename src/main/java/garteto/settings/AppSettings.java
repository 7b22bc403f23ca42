package garteto.settings;

/**
 * The clock the SDK reads its times from: wall-clock time in milliseconds since the epoch, read
 * under several names that all give the same time, and the time since boot.
 */
public interface AppSettings {

    long currentTimeMillis();

    /**
     * Milliseconds since boot, including deep sleep; for measuring intervals.
     */
    long elapsedRealtime();

    default long now() {
        return currentTimeMillis();
    }

    default long getMillis() {
        return currentTimeMillis();
    }

    default long currentTime() {
        return currentTimeMillis();
    }

    default long getPreferences() {
        return currentTimeMillis();
    }
}
