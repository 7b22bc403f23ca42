package garteto.measurement2;

/**
 * Whether a reset also clears the session state.
 */
public final class FeatureGate {
    public static boolean isEnabled() {
        return ((FeatureFlags) FeatureFlagsSupplier.instance.get()).isEnabled();
    }
}
