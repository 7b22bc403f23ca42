/*
 * Async function that ignores its input and returns a completed future holding a new AdIdWriter
 * built from the owner's source.
 */
package garteto.ads;

public final class WrapFailureFunction implements AsyncFunction {

    public final RetryOwner owner;

    public WrapFailureFunction(RetryOwner owner) {
        this.owner = owner;
    }

    @Override
    public final ListenableFuture apply(Object th) {
        RetryOwner owner = this.owner;
        return AdLog.immediateFuture(new AdIdWriter(owner.source));
    }
}
