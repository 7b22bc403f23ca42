/*
 * Hands out one DefaultConfigFlags. It is wrapped in a ConstantSupplier and passed through
 * AdLog.memoize, and get casts the result to ConfigFlags. The static instance is the shared entry
 * point.
 */
package garteto.measurement2;

import garteto.ads.AdLog;

public final class ConfigFlagsSupplier implements Supplier {
    public static ConfigFlagsSupplier instance = new ConfigFlagsSupplier();
    public final Supplier<ConfigFlags> source;

    public ConfigFlagsSupplier() {
        DefaultConfigFlags defaultConfigFlags = new DefaultConfigFlags();
        ConstantSupplier constantSupplier = new ConstantSupplier<>(defaultConfigFlags);
        this.source = AdLog.memoize(constantSupplier);
    }

    @Override
    public final Object get() {
        return (ConfigFlags) source.get();
    }
}
