package garteto.measurement2;

public final class CollectionServiceFlag implements CollectionServiceFlagProvider {
    public static final ConfigFlag<Boolean> COLLECTION_SERVICE_FIX = ConfigFlag.createBoolean(new ConfigSource(ConfigUris.getUri("com.google.android.gms.measurement")), "measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean isEnabled() {
        return COLLECTION_SERVICE_FIX.get().booleanValue();
    }
}
