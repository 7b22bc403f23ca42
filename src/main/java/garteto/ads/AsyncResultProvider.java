package garteto.ads;

public final class AsyncResultProvider implements TypedSupplier<RenderBundleWriter>
{
    public final AdExecutorService executor;
    public final BrowserController source;
    
    public AsyncResultProvider(final AdExecutorService executor, final BrowserController source) {
        this.executor = executor;
        this.source = source;
    }
    
    @Override
    public final AdFuture<RenderBundleWriter> get() {
        return this.executor.submit2(new SourceCallable(this));
    }
}
