/*
 * Makes an adapter holder from a cached RewardedAdProxy2 looked up by name. The JSON argument is
 * not used.
 */
package garteto.ads;

import org.json.JSONObject;

public final class JsonLoaderFactory implements AdapterFactory<RewardedAdProxy2, ResponseSink> {
    public final CacheLookup cache;

    public JsonLoaderFactory(CacheLookup cache) {
        this.cache = cache;
    }

    @Override
    public final AdapterListenerHolder<RewardedAdProxy2, ResponseSink> createAdapter(String name, JSONObject jsonObject) throws AdException3 {
        RewardedAdProxy2 cachedAdapter = this.cache.lookup(name);
        // A cache miss yields null instead of an exception.
        if (cachedAdapter == null) {
            return null;
        }
        // Each holder gets its own fresh ResponseSink.
        return new AdapterListenerHolder<>(cachedAdapter, new ResponseSink(), name);
    }
}
