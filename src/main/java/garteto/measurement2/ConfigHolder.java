/*
 * Holds one shared app-id flag provider, built from a constant supplier wrapped by AdLog.memoize;
 * the static isEnabled and isActive read their flags through INSTANCE.get().
 */
package garteto.measurement2;

import garteto.ads.AdLog;

public final class ConfigHolder implements Supplier {
    public static ConfigHolder INSTANCE = new ConfigHolder();
    public final Supplier<AppIdFlagProvider> supplier = AdLog.memoize(new ConstantSupplier<>(new GaAppIdFlag()));

    public static boolean isEnabled() {
        return ((AppIdFlagProvider) INSTANCE.get()).gaAppIdEnabled();
    }

    public static boolean isActive() {
        return ((AppIdFlagProvider) INSTANCE.get()).isAvailable();
    }

    @Override
    public final Object get() {
        return (AppIdFlagProvider) this.supplier.get();
    }
}
