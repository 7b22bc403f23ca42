/*
 * Loader that resolves an adapter name to an AdLoader through a map supplied at construction.
 */
package garteto.ads;

import java.util.Map;

public final class AdapterMap<AdT> implements AdLoader2<AdT> {
    public final Map<String, AdLoader<AdT>> adapters;

    public AdapterMap(Map<String, AdLoader<AdT>> map) {
        this.adapters = map;
    }

    @Override
    public final AdLoader<AdT> loadAd(int format, String name) {
        // Lookup is by name alone; a name with no entry yields null from standard Map
        // implementations.
        return this.adapters.get(name);
    }
}
