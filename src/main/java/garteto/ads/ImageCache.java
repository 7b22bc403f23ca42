package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Loads the images and videos of native ads: the context, the loader, the executor the loads run
 * on and the creator of the web views they render in.
 */
public final class ImageCache {
    public final Context context;
    public final AdLoader loader;
    public final Executor executor;
    public final AdCreator creator;
    /** The configuration of the ad whose video NativeAdVideoRenderer renders; nothing here sets it. */
    public AdConfig config;

    public ImageCache(Context context, AdLoader loader, Executor executor, AdCreator creator) {
        this.context = context;
        this.loader = loader;
        this.executor = executor;
        this.creator = creator;
    }
}
