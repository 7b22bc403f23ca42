/*
 * Two boolean queries: whether an override is present, and whether the feature is enabled.
 */
package garteto.measurement2;

public interface BooleanFlagSource {
    boolean hasOverride();

    boolean isEnabled();
}
