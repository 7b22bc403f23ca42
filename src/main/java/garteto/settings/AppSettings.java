package garteto.settings;

/**
 * The clock the SDK reads its times from, in milliseconds since the epoch. Callers read it under
 * several names; all give the same time.
 */
public interface AppSettings {

    long currentTimeMillis();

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
