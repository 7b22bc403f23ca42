package garteto.ads;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The CSI (client-side instrumentation) reporter of the ads SDK: how the values of a timing
 * parameter met more than once are combined.
 */
public final class BaseClient {
    public final Map<String, StringResolver> resolvers = new HashMap<>();

    public BaseClient() {
        this.resolvers.put("action", StringResolver.fallbackResolver);
        this.resolvers.put("ad_format", StringResolver.fallbackResolver);
        this.resolvers.put("e", StringResolver.nullSafeResolver);
    }

    /**
     * The parameters of both maps; a key in both gets its values combined by its resolver.
     */
    public final Map<String, String> merge(Map<String, String> params, Map<String, String> parentParams) {
        Map<String, String> merged = new LinkedHashMap<>(params);
        if (parentParams == null) {
            return merged;
        }
        for (Map.Entry<String, String> entry : parentParams.entrySet()) {
            String key = entry.getKey();
            StringResolver resolver = this.resolvers.get(key);
            if (resolver == null) {
                resolver = StringResolver.passThrough;
            }
            merged.put(key, resolver.resolve(merged.get(key), entry.getValue()));
        }
        return merged;
    }
}
