package garteto.measurement2;

public final class DefaultBooleanFlagSource implements BooleanFlagSource {
    public static final PhenotypeFlag<Boolean> overrideSet = PhenotypeFlag.createBoolean(new ConfigSource(PhenotypeUris.getUri("com.google.android.gms.measurement")), "measurement.collection.override_present", false);
    public static final PhenotypeFlag<Boolean> enabled = PhenotypeFlag.createBoolean(new ConfigSource(PhenotypeUris.getUri("com.google.android.gms.measurement")), "measurement.collection.enabled_by_override", false);

    @Override
    public final boolean hasOverride() {
        return overrideSet.get().booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return enabled.get().booleanValue();
    }
}
