/*
 * Holder that groups five collaborators (a ContentMetadata, an AdHost, a CacheStore, a
 * LifecycleListenerSet and an EventListenerSet) into one object; the constructor stores each
 * argument unchanged in a public final field.
 */
package garteto.ads;

public final class AdRequestComponents {
    public final ContentMetadata requestConfig;
    public final AdHost timeouts;
    public final CacheStore cacheStore;
    public final LifecycleListenerSet clock;
    public final EventListenerSet logger;
    
    public AdRequestComponents(final ContentMetadata requestConfig, final AdHost timeouts, final CacheStore cacheStore, final LifecycleListenerSet clock, final EventListenerSet logger) {
        this.requestConfig = requestConfig;
        this.timeouts = timeouts;
        this.cacheStore = cacheStore;
        this.clock = clock;
        this.logger = logger;
    }
}
