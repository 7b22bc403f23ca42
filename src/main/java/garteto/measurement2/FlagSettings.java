package garteto.measurement2;

/**
 * Whether audience filters keep only the latest timestamps.
 */
public final class FlagSettings {
    public static boolean isEnabled() {
        return ((ConfigFlags) ConfigFlagsSupplier.instance.get()).isEnabled();
    }
}
