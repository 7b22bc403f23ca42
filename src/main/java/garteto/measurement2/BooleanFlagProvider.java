package garteto.measurement2;

/**
 * The flag of the second log-and-bundle path.
 */
public interface BooleanFlagProvider {
    boolean logEventAndBundleV2();
}
