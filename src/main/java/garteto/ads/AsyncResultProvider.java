/*
 * Supplies a RenderBundleWriter asynchronously by submitting a SourceCallable built around this
 * provider to the executor. Every get call submits a new task.
 */
package garteto.ads;

public final class AsyncResultProvider implements TypedSupplier<RenderBundleWriter>
{
    public final ListeningExecutorService executor;
    public final BrowserController source;
    
    public AsyncResultProvider(final ListeningExecutorService executor, final BrowserController source) {
        this.executor = executor;
        this.source = source;
    }
    
    @Override
    public final ListenableFuture<RenderBundleWriter> get() {
        return this.executor.submit2(new SourceCallable(this));
    }
}
