package garteto.ads;

import java.util.concurrent.Future;

/**
 * A future whose every call goes to the future it holds.
 */
public class DelegatingFuture<V> extends WrappedFuture<V> {
    public final Future<V> delegate;

    public DelegatingFuture(Future<V> delegate) {
        this.delegate = delegate;
    }
}
