/*
 * Shared async function that casts its input to Throwable and, for every input, returns
 * AdLog.immediateFuture(null).
 */
package garteto.ads;

public final class ErrorMapper2 implements AsyncFunction {

    public static final AsyncFunction INSTANCE = new ErrorMapper2();

    @Override
    public final ListenableFuture apply(final Object input) {
        final Throwable error = (Throwable) input;
        return AdLog.immediateFuture(null);
    }

}
