package garteto.measurement2;

public final class DefaultFeatureFlags implements FeatureFlags {
    public static final PhenotypeFlag<Boolean> resetSessionState = PhenotypeFlag.createBoolean(new ConfigSource(PhenotypeUris.getUri("com.google.android.gms.measurement")), "measurement.reset_analytics.session_state", true);

    @Override
    public final boolean isEnabled() {
        return resetSessionState.get().booleanValue();
    }
}
