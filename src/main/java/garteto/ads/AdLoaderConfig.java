package garteto.ads;

/**
 * The config the preloading ad loaders are made from; CompositeAdLoader and AppOpenAdProvider are
 * handed one.
 */
public interface AdLoaderConfig {
}
