package garteto.measurement2;

/**
 * The flag of the session state a reset clears.
 */
public interface FeatureFlags {
    boolean isEnabled();
}
