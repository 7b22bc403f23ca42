/*
 * Implements logEventAndBundleV2 with a boolean PhenotypeFlag (default true), built once in the
 * static initializer from the measurement config URI. Each call reads the flag's current value.
 */
package garteto.measurement2;

public final class MeasurementLogEventFlag implements BooleanFlagProvider {
    public static final PhenotypeFlag<Boolean> logEventAndBundleV2;

    static {
        ConfigSource factory = new ConfigSource(PhenotypeUris.getUri("com.google.android.gms.measurement"));
        logEventAndBundleV2 = PhenotypeFlag.createBoolean(factory, "measurement.collection.log_event_and_bundle_v2", true);
    }

    @Override
    public final boolean logEventAndBundleV2() {
        return logEventAndBundleV2.get().booleanValue();
    }
}
