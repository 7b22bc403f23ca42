package garteto.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A future that chains transforms, fallbacks and a timeout onto the one it was made from.
 */
public abstract class ChainedFuture<V> extends BaseFuture<V> {

    /**
     * A chained future whose state this class sets itself.
     */
    public abstract static class TrustedFuture<V> extends ChainedFuture<V> implements BaseFuture.Trusted<V> {
    }

    /**
     * The future itself when it already chains; otherwise a chained future that completes as it
     * does.
     */
    public static <V> ChainedFuture<V> from(ListenableFuture<V> future) {
        if (future instanceof ChainedFuture) {
            return (ChainedFuture<V>) future;
        }
        TrustedFuture<V> chained = new TrustedFuture<V>() {
        };
        chained.setFuture(future);
        return chained;
    }

    public final <O> ChainedFuture<O> transform(Converter<? super V, ? extends O> function, Executor executor) {
        return from(AbstractTransformFuture.transform(this, function, executor));
    }

    public final <O> ChainedFuture<O> transform(AsyncFunction<? super V, ? extends O> function, Executor executor) {
        return from(AbstractTransformFuture.transform(this, function, executor));
    }

    public final <O> ChainedFuture<O> transformAsync(AsyncFunction<? super V, ? extends O> function, Executor executor) {
        return from(AbstractTransformFuture.transformAsync(this, function, executor));
    }

    public final <X extends Throwable> ChainedFuture<V> catching(Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return from(AbstractTransformFuture.catching(this, exceptionType, fallback, executor));
    }

    public final <X extends Throwable> ChainedFuture<V> catching(Class<X> exceptionType, Converter<? super X, ? extends V> fallback, Executor executor) {
        return from(AbstractTransformFuture.catching(this, exceptionType, fallback, executor));
    }

    /**
     * Falls back on any failure.
     */
    public final ChainedFuture<V> catching(AsyncFunction<? super Throwable, ? extends V> fallback, Executor executor) {
        return catching(Throwable.class, fallback, executor);
    }

    public final ChainedFuture<V> catching(Converter<? super Throwable, ? extends V> fallback, Executor executor) {
        return catching(Throwable.class, fallback, executor);
    }

    /**
     * Fails with TimeoutException, and cancels this future, once the time passes first.
     */
    public final ChainedFuture<V> withTimeout(long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return from(AdLog.withTimeout(this, timeout, unit, scheduler));
    }
}
