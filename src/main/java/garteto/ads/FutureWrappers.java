package garteto.ads;

/**
 * Futures that are complete from the start.
 */
public final class FutureWrappers {

    /**
     * A future that has already failed with the given exception.
     */
    public static final class ExceptionWrapper<V> extends ChainedFuture.TrustedFuture<V> {
        public ExceptionWrapper(Throwable exception) {
            setException(exception);
        }
    }
}
