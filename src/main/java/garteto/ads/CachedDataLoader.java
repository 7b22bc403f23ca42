/*
 * Loads data for a Context through a DataFetcher, run as a Callable. The shared cache in
 * ContextCache is checked first: when the Context's TimeHolder is still fresh, its clock is passed
 * to the fetcher; otherwise a plain fetch runs. On both paths the result is wrapped in a new
 * TimeHolder and stored back.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Callable;

import garteto.core.ServiceLocator;

public final class CachedDataLoader implements Callable {
    public final ContextCache contextCache;
    public final Context context;

    public CachedDataLoader(ContextCache contextCache, Context context) {
        this.contextCache = contextCache;
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        LoadResult loadResult;
        TimeHolder timeHolder = this.contextCache.cache.get(this.context);
        // A cached entry is reused only while it has not expired.
        if (timeHolder == null || timeHolder.timestamp + DeviceInfoFlags.DEVICE_INFO_CACHING_EXPIRY_MS.getValue().longValue() < ServiceLocator.instance.preferences.getMillis()) {
            loadResult = new DataFetcher(this.context).fetch();
        } else {
            loadResult = new DataFetcher(this.context, timeHolder.clock).fetch();
        }
        // The entry is overwritten on both paths, so the next call compares against the TimeHolder
        // built from this result.
        this.contextCache.cache.put(this.context, new TimeHolder(loadResult));
        return loadResult;
    }
}
