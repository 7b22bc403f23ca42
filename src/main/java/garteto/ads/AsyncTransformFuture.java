/*
 * Supplies the two hooks a CatchingFuture calls. applyTransform passes the caught cause to the
 * AsyncFunction and returns the future it produces, and setResultFromInput makes this future
 * follow that returned future.
 */
package garteto.ads;

public final class AsyncTransformFuture<V, X extends Throwable> extends CatchingFuture {
    public AsyncTransformFuture(
            ListenableFuture<? extends V> input,
            Class<X> exceptionType,
            AsyncFunction<? super X, ? extends V> function) {
        super(input, exceptionType, function);
    }

    @Override
    public final Object applyTransform(Object function, Throwable cause) throws Exception {
        AsyncFunction asyncFunction = (AsyncFunction) function;
        ListenableFuture result = asyncFunction.apply(cause);
        // A null return is rejected here, with a message naming the function, because there would
        // be no future to follow.
        AdLog.checkNotNullFormatted(
                result,
                "AsyncFunction.apply returned null instead of a Future. "
                        + "Did you mean to return immediateFuture(null)? %s",
                asyncFunction);
        return result;
    }

    @Override
    public final void setResultFromInput(Object result) {
        setFuture((ListenableFuture) result);
    }
}
