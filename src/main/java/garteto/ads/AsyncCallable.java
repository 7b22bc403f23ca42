package garteto.ads;

/**
 * Computes a value asynchronously: call returns the future of the value.
 */
public interface AsyncCallable<V> {
    ListenableFuture<V> call() throws Exception;
}
