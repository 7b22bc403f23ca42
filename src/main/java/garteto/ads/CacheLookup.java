/*
 * Holds a concurrent map from string keys to RewardedAdProxy2 instances and returns the entry for
 * a key, or null when the key is absent.
 */
package garteto.ads;

import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.CheckForNull;

public final class CacheLookup
{
    public final ConcurrentHashMap<String, RewardedAdProxy2> cache;
    public final Module module;
    
    @CheckForNull
    public final RewardedAdProxy2 lookup(final String s) {
        // ConcurrentHashMap rejects null keys, so a null argument throws NullPointerException
        // here.
        if (this.cache.containsKey(s)) {
            return this.cache.get(s);
        }
        return null;
    }
    
    public CacheLookup(final Module module) {
        this.cache = new ConcurrentHashMap<String, RewardedAdProxy2>();
        this.module = module;
    }
}
