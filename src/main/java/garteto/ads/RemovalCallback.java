package garteto.ads;

/**
 * Removes a finished future from FutureRegistry.pendingFutures when the callback reports either
 * success or failure, so the registry holds only futures still pending.
 */
public final class RemovalCallback implements DbCallback
{
    public final ListenableFuture future;
    
    public RemovalCallback(final ListenableFuture future) {
        this.future = future;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        final Void result = (Void)o;
        FutureRegistry.pendingFutures.remove(this.future);
    }
    
    @Override
    public final void onFailure(final Throwable t) {
        // Failure removes the future the same way as success, so a failed future does not stay
        // registered.
        FutureRegistry.pendingFutures.remove(this.future);
    }
}
