package garteto.ads;

/**
 * Module of one full-screen ad's component: the ad object the component works for and the cache
 * of the full-screen ad.
 */
public final class ModuleHolder {
    public final AdObject associatedObject;
    public final CacheBase fullscreenCache;

    public ModuleHolder(final AdObject associatedObject, final CacheBase fullscreenCache) {
        this.associatedObject = associatedObject;
        this.fullscreenCache = fullscreenCache;
    }
}
