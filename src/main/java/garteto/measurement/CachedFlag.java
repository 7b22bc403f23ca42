/*
 * Resolves a named setting that has a default and an optional provider. A non-null argument wins;
 * otherwise main-thread reads return the last refreshed value, and worker-thread reads first
 * refresh every flag in FeatureFlags.flags and then query this flag's provider directly. Refreshed
 * values are volatile and are written and read under the static sLock that all instances share.
 */
package garteto.measurement;

import garteto.ads.AdLog;
import garteto.ads.Provider;

public final class CachedFlag<V> {
    public final String name;
    public final V defaultValue;
    public final V overrideValue;
    public final Provider<V> fallback;
    public final Object instanceLock = new Object();
    public volatile V cachedValue = null;
    public static final Object sLock = new Object();
    public volatile V refreshedValue = null;

    public CachedFlag(String name, Object defaultValue, Object overrideValue, Provider valueProvider, Defaults defaults) {
        this.name = name;
        this.defaultValue = (V) defaultValue;
        this.overrideValue = (V) overrideValue;
        this.fallback = valueProvider;
    }

    /**
     * Returns the argument when it is non-null. Otherwise, while AdLog.instance is null, it
     * returns the default without consulting any provider.
     */
    public final V getValue(V value) {
        synchronized (this.instanceLock) {
        }
        if (value != null) {
            return value;
        }
        if (AdLog.instance != null) {
            synchronized (sLock) {
                if (ThreadUtils.isMainThread()) {
                    V refreshed = this.refreshedValue;
                    // A flag that no worker-thread read has refreshed yet falls back to its
                    // default here.
                    if (refreshed == null) {
                        return this.defaultValue;
                    }
                    return refreshed;
                }
            }
            try {
                // Each registered flag gets its provider's result, or null when it has no provider
                // or the provider throws IllegalStateException. A SecurityException ends the loop
                // early, so the flags after that point keep their previous values.
                for (CachedFlag flag : FeatureFlags.flags) {
                    if (!ThreadUtils.isMainThread()) {
                        Object fetched = null;
                        try {
                            if (flag.fallback != null) {
                                fetched = flag.fallback.get();
                            }
                        } catch (IllegalStateException e) {
                        }
                        synchronized (sLock) {
                            flag.refreshedValue = fetched;
                        }
                    } else {
                        throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                    }
                }
            } catch (SecurityException e) {
            }
            if (this.fallback == null) {
                return this.defaultValue;
            }
            try {
                return this.fallback.get();
            } catch (SecurityException e) {
                return this.defaultValue;
            } catch (IllegalStateException e) {
                return this.defaultValue;
            }
        }
        return this.defaultValue;
    }
}
