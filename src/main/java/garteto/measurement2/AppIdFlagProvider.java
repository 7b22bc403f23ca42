package garteto.measurement2;

/**
 * The flags of the Google Analytics app id.
 */
public interface AppIdFlagProvider {
    boolean gaAppIdEnabled();

    boolean isAvailable();
}
