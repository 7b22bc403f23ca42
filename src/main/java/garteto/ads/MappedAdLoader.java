package garteto.ads;

/**
 * An ad loader that hands out another loader's ads mapped by a converter; whether to load is left
 * to the wrapped loader.
 */
public final class MappedAdLoader<T, R> implements AdLoader<R> {
    public final AdLoader<T> loader;
    public final Converter<T, R> converter;

    public MappedAdLoader(AdLoader<T> loader, Converter<T, R> converter) {
        this.loader = loader;
        this.converter = converter;
    }

    @Override
    public final ListenableFuture<R> loadAd(AdRequestParams3 loadParams, AdConfig adConfig) {
        return AbstractTransformFuture.transform(this.loader.loadAd(loadParams, adConfig), this.converter, ExecutorPools.directExecutor);
    }

    @Override
    public final boolean shouldLoad(AdRequestParams3 loadParams, AdConfig adConfig) {
        return this.loader.shouldLoad(loadParams, adConfig);
    }
}
