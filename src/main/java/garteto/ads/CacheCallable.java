package garteto.ads;

import java.util.concurrent.Callable;

/**
 * Looks up CacheProvider's key. Stand-in: how the SDK's lookup reads the cache is not shown in
 * this tree, so it finds nothing (null).
 */
public final class CacheCallable implements Callable<CacheResult> {
    public final CacheProvider owner;

    public CacheCallable(final CacheProvider owner) {
        this.owner = owner;
    }

    @Override
    public final CacheResult call() {
        return null;
    }
}
