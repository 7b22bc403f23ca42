/*
 * Collects keyed providers in insertion order and hands the map to a MapProviderImpl. put checks
 * key and provider with AdLog.checkNotNull; a repeated equal key replaces the provider but keeps
 * the key's first position.
 */
package garteto.ads;

import java.util.LinkedHashMap;

public final class ProviderMapBuilder<K, V> {

    public final LinkedHashMap providers;

    public ProviderMapBuilder(final int size, final ProviderMapToken token) {
        providers = new LinkedHashMap<>(AdLog.initialCapacity(size));
    }

    public final MapProviderImpl<K, V> build() {
        return new MapProviderImpl<>(providers, null);
    }

    public final ProviderMapBuilder put(final Object key, final Provider provider) {
        final LinkedHashMap providers = this.providers;
        AdLog.checkNotNull(key, "key");
        AdLog.checkNotNull(provider, "provider");
        providers.put(key, provider);
        return this;
    }
}
