package garteto.ads;

/**
 * Holds the target type of the legacy converters.
 */
public final class LegacyConverters {
    /** Has no members, so only its type can matter. */
    public static final class Target {
    }
}
