package garteto.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class TransformingFuture<I, O> extends AbstractTransformFuture {
    public TransformingFuture(ListenableFuture<? extends I> delegate, Converter<? super I, ? extends O> fn) {
        super(delegate, fn);
    }

    @NullableDecl
    public final Object doTransform(Object converter, @NullableDecl Object input) throws Exception {
        return ((Converter) converter).convert(input);
    }

    /**
     * Completes this future with the converted result.
     */
    public final void setResult(@NullableDecl Object result) {
        set(result);
    }
}
