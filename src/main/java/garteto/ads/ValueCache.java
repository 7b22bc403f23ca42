package garteto.ads;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One shared reference per key, created empty on first use; callers fill it under its lock.
 */
public final class ValueCache<T> {
    public final ConcurrentHashMap<String, AtomicReference<T>> entries = new ConcurrentHashMap<>();

    public final AtomicReference<T> getOrCreate(final String key) {
        return this.entries.computeIfAbsent(key, k -> new AtomicReference<>());
    }
}
