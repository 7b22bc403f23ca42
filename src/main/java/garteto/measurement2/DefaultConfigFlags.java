package garteto.measurement2;

public final class DefaultConfigFlags implements ConfigFlags {
    public static final PhenotypeFlag<Boolean> latestTimestampOnly = PhenotypeFlag.createBoolean(new ConfigSource(PhenotypeUris.getUri("com.google.android.gms.measurement")), "measurement.audience.use_latest_timestamps", false);

    @Override
    public final boolean isEnabled() {
        return latestTimestampOnly.get().booleanValue();
    }
}
