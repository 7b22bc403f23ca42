package garteto.ads;

/**
 * Starts producing a value and returns its future.
 */
public interface TypedSupplier<T> {
    ListenableFuture<T> get();
}
