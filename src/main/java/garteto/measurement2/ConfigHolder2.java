package garteto.measurement2;

import garteto.ads.AdLog;

/**
 * Holds the collection service flag, made once.
 */
public final class ConfigHolder2 {
    public static final Supplier<CollectionServiceFlagProvider> supplier = AdLog.memoize(new ConstantSupplier<>(new CollectionServiceFlag()));
}
