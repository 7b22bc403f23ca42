/*
 * Builds a cache entry from two pending results and hands back the cached content as a stream.
 * call() waits on the payload future and the JSON future, stores a CachedAdEntry in the cache's
 * entries map under the payload's content string, and returns that same string as UTF-8 bytes.
 */
package garteto.ads;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class CacheWriteTask implements Callable {
    public final AdCache cache;
    public final ChainedFuture dataFuture;
    public final ChainedFuture jsonFuture;

    public CacheWriteTask(AdCache adCache, ChainedFuture dataFuture, ChainedFuture jsonFuture) {
        this.cache = adCache;
        this.dataFuture = dataFuture;
        this.jsonFuture = jsonFuture;
    }

    @Override
    public final Object call() throws Exception {
        AdCache adCache = this.cache;
        Future dataFuture = this.dataFuture;
        Future jsonFuture = this.jsonFuture;
        // Future.get blocks until the payload is ready and rethrows its failure, so nothing is
        // cached when either future fails.
        String content = ((CachePayload) dataFuture.get()).content;
        JSONObject json = (JSONObject) jsonFuture.get();
        // Calling get again on the finished future returns the same payload that supplied the key.
        adCache.entries.put(content, new CachedAdEntry((CachePayload) dataFuture.get(), json));
        return new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8));
    }
}
