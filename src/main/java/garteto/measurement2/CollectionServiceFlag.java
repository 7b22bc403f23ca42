/*
 * Reads a boolean configuration flag, defaulting to false, from a config source keyed by the
 * measurement package URI, and reports its current value.
 */
package garteto.measurement2;

public final class CollectionServiceFlag implements CollectionServiceFlagProvider {
    public static final PhenotypeFlag<Boolean> COLLECTION_SERVICE_FIX = PhenotypeFlag.createBoolean(new ConfigSource(PhenotypeUris.getUri("com.google.android.gms.measurement")), "measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean isEnabled() {
        return COLLECTION_SERVICE_FIX.get().booleanValue();
    }
}
