/*
 * Supplies a new AdapterMap on every get, wrapping the String-keyed AdLoader map fetched from
 * adaptersProvider at that moment.
 */
package garteto.ads;

import java.util.Map;

public final class AdapterProvider<AdT> implements Provider {
    public final Provider<Map<String, AdLoader<AdT>>> adaptersProvider;

    public AdapterProvider(Provider<Map<String, AdLoader<AdT>>> adaptersProvider) {
        this.adaptersProvider = adaptersProvider;
    }

    @Override
    public final Object get() {
        Map<String, AdLoader<AdT>> adapters = this.adaptersProvider.get();
        return new AdapterMap<>(adapters);
    }
}
