/*
 * Hands out one DefaultFeatureFlags. It is wrapped in a ConstantSupplier and passed through
 * AdLog.memoize, and get casts the result to FeatureFlags. The static instance is the shared entry
 * point.
 */
package garteto.measurement2;

import garteto.ads.AdLog;

public final class FeatureFlagsSupplier implements Supplier {
    public static FeatureFlagsSupplier instance = new FeatureFlagsSupplier();
    public final Supplier<FeatureFlags> source;

    public FeatureFlagsSupplier() {
        DefaultFeatureFlags defaultFeatureFlags = new DefaultFeatureFlags();
        ConstantSupplier constantSupplier = new ConstantSupplier<>(defaultFeatureFlags);
        this.source = AdLog.memoize(constantSupplier);
    }

    @Override
    public final Object get() {
        return (FeatureFlags) source.get();
    }
}
