/*
 * Backs experimentReportingEnabled with a boolean PhenotypeFlag (default true), built once in the
 * static initializer from the measurement config URI. Each call reads the flag's current value
 * through get.
 */
package garteto.measurement2;

public final class ExperimentReportingFlag implements ExperimentFlagProvider {
    public static final PhenotypeFlag<Boolean> experimentReportingEnabled;

    static {
        ConfigSource factory = new ConfigSource(PhenotypeUris.getUri("com.google.android.gms.measurement"));
        experimentReportingEnabled = PhenotypeFlag.createBoolean(factory, "measurement.experiment.enable_experiment_reporting", true);
    }

    @Override
    public final boolean experimentReportingEnabled() {
        return experimentReportingEnabled.get().booleanValue();
    }
}
