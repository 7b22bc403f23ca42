/*
 * Hands out one DefaultBooleanFlagSource. It is wrapped in a ConstantSupplier and passed through
 * AdLog.memoize, and get returns that result cast to BooleanFlagSource. The static instance is the
 * shared entry point.
 */
package garteto.measurement2;

import garteto.ads.AdLog;

public final class BooleanFlagSourceSupplier implements Supplier {
    public static BooleanFlagSourceSupplier instance = new BooleanFlagSourceSupplier();
    public final Supplier<BooleanFlagSource> source;

    public BooleanFlagSourceSupplier() {
        DefaultBooleanFlagSource defaultBooleanFlagSource = new DefaultBooleanFlagSource();
        ConstantSupplier constantSupplier = new ConstantSupplier<>(defaultBooleanFlagSource);
        this.source = AdLog.memoize(constantSupplier);
    }

    @Override
    public final Object get() {
        return (BooleanFlagSource) source.get();
    }
}
