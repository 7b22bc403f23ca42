package garteto.ads;

/**
 * A BaseFuture that further stages are chained onto.
 */
public abstract class ChainingFuture<V> extends BaseFuture<V> {
}
