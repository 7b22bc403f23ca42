package garteto.ads;

/**
 * One stage of an ad load: builds the request component of type R and loads T from it.
 */
public interface AdLoaderStage<R, T> {
    ListenableFuture<T> load(ResultHolder2 request, ResponseConverter<R> converter);

    /**
     * The request component of the last load.
     */
    R getResult();
}
