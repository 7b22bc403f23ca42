/*
 * Each get builds a new unmodifiable map holding the current value of every provider in the
 * providers map, in that map's iteration order.
 */
package garteto.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapProviderImpl<K, V> extends MapProvider
{
    static {
        // The static initializer calls InstanceFactory.create on an empty map once, when the class
        // loads.
        InstanceFactory.create(Collections.emptyMap());
    }
    
    @Override
    public final Object get() {
        final int size = this.providers.size();
        // A LinkedHashMap keeps the providers' order; AdLog.mapCapacity sizes it from the entry
        // count.
        final HashMap linkedHashMap = new LinkedHashMap<>(AdLog.mapCapacity(size));
        for (final Object item : this.providers.entrySet()) {
            final Map.Entry entry = (Map.Entry)item;
            // Each provider's get is called once per get of this map, so values are not reused
            // between calls.
            linkedHashMap.put(entry.getKey(), ((Provider)entry.getValue()).get());
        }
        return Collections.unmodifiableMap(linkedHashMap);
    }
    
    public static <K, V> ProviderMapBuilder<K, V> builder(final int n) {
        return new ProviderMapBuilder<K, V>(n, null);
    }
    
    public MapProviderImpl(final Map map, final ProviderHandle providerHandle) {
        super(map);
    }
}
