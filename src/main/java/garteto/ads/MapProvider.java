/*
 * Base for providers that produce a map from a map of per-key providers.
 */
package garteto.ads;

import java.util.Collections;
import java.util.Map;

public abstract class MapProvider<K, V, V2> implements Provider<Map<K, V2>> {
    public final Map<K, Provider<V>> providers;

    public MapProvider(Map<K, Provider<V>> map) {
        // This is a read-only view, not a copy: later changes to the caller's map still show
        // through.
        this.providers = Collections.unmodifiableMap(map);
    }
}
