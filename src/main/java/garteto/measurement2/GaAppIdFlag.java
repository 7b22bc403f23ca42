/*
 * Holds a boolean PhenotypeFlag for the app id setting, default false, built once in the static
 * initializer from the measurement config URI.
 */
package garteto.measurement2;

public final class GaAppIdFlag implements AppIdFlagProvider {
    public static final PhenotypeFlag<Boolean> gaAppIdEnabled;

    static {
        ConfigSource factory = new ConfigSource(PhenotypeUris.getUri("com.google.android.gms.measurement"));
        gaAppIdEnabled = PhenotypeFlag.createBoolean(factory, "measurement.ga.ga_app_id", false);
    }

    @Override
    public final boolean gaAppIdEnabled() {
        // Constant true; only isAvailable consults the flag.
        return true;
    }

    @Override
    public final boolean isAvailable() {
        return gaAppIdEnabled.get().booleanValue();
    }
}
