package garteto.measurement2;

public final class DefaultFlagProvider implements FlagProvider {
    public static final PhenotypeFlag<Boolean> timedBackground = PhenotypeFlag.createBoolean(new ConfigSource(PhenotypeUris.getUri("com.google.android.gms.measurement")), "measurement.lifecycle.app_background_timed", false);

    @Override
    public final boolean isEnabled() {
        return timedBackground.get().booleanValue();
    }
}
