package garteto.ads;

import android.content.Context;

/**
 * The config the preloading ad loaders are made from; CompositeAdLoader and AppOpenAdProvider are
 * handed one.
 */
public interface AdLoaderConfig {
    /**
     * Makes the loader of one ad format; it reports its ads through the given listener wrapper.
     */
    LoaderBundle createLoader(AdFormat format, Context context, AdConfig adConfig, ListenerWrapper<?> listener);
}
