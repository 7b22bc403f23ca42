/*
 * Hands out one DefaultFlagProvider. It is wrapped in a ConstantSupplier and passed through
 * AdLog.memoize, and get casts the result to FlagProvider. The static instance is the shared entry
 * point.
 */
package garteto.measurement2;

import garteto.ads.AdLog;

public final class FlagProviderSupplier implements Supplier {
    public static FlagProviderSupplier instance = new FlagProviderSupplier();
    public final Supplier<FlagProvider> source;

    public FlagProviderSupplier() {
        DefaultFlagProvider defaultFlagProvider = new DefaultFlagProvider();
        ConstantSupplier constantSupplier = new ConstantSupplier<>(defaultFlagProvider);
        this.source = AdLog.memoize(constantSupplier);
    }

    @Override
    public final Object get() {
        return (FlagProvider) source.get();
    }
}
