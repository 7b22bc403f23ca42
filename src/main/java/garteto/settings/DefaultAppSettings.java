package garteto.settings;

/**
 * The system clock.
 */
public final class DefaultAppSettings implements AppSettings {
    public static final DefaultAppSettings INSTANCE = new DefaultAppSettings();

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
