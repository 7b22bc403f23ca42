package garteto.ads;

/**
 * Module of a native ad's image loading: the scheduler its image loads are run on.
 */
public final class ImageLoaderModule {
    public final DelayedActionScheduler imageLoader;

    public ImageLoaderModule(DelayedActionScheduler imageLoader) {
        this.imageLoader = imageLoader;
    }
}
