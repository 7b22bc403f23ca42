package garteto.ads;

import java.util.List;

/**
 * Starts a labelled task from the value of one earlier future.
 */
public final class TypedTaskBuilder<I> {
    public final AbstractRequestFactory factory;
    public final Object tag;
    public final ListenableFuture<I> inputFuture;
    public final List<ListenableFuture<?>> callbacks;
    public final ListenableFuture<I> fallbackFuture;

    public TypedTaskBuilder(AbstractRequestFactory factory, Object tag, ListenableFuture<I> inputFuture, List<ListenableFuture<?>> callbacks, ListenableFuture<I> fallbackFuture) {
        this.factory = factory;
        this.tag = tag;
        this.inputFuture = inputFuture;
        this.callbacks = callbacks;
        this.fallbackFuture = fallbackFuture;
    }

    /**
     * The task that maps the earlier future's value to the future the function gives.
     */
    public final <O> TaskRequest<O> transform(AsyncFunction<? super I, ? extends O> function) {
        return new TaskRequest<>(this.factory, this.tag, this.inputFuture, this.callbacks, AbstractTransformFuture.transformAsync(this.fallbackFuture, function, this.factory.scheduler));
    }
}
