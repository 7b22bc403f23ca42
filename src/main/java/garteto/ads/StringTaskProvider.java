/*
 * Each get() passes the held name future, StringWrapFunction.INSTANCE and the stored executor to
 * AbstractTransformFuture.transformAsync, building a new future per call.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class StringTaskProvider implements TypedSupplier<Object> {

    public final ListenableFuture<String> nameProvider;
    public final Executor executor;

    public StringTaskProvider(final ListenableFuture<String> nameProvider, final Executor executor) {
        this.nameProvider = nameProvider;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<Object> get() {
        return AbstractTransformFuture.transformAsync(nameProvider, StringWrapFunction.INSTANCE, executor);
    }

}
