package garteto.ads;

public final class AdLoaderSupplier implements TypedSupplier<AdLoaderHolder>
{
    public final AdLoader adLoader;
    
    @Override
    public final ListenableFuture<AdLoaderHolder> get() {
        return AdLog.immediateFuture(new AdLoaderHolder(this.adLoader));
    }
    
    public AdLoaderSupplier(final AdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
