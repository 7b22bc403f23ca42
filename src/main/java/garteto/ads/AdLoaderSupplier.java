/*
 * Supplies an AdLoaderValue wrapping the AdLoader given at construction as an already-completed
 * future, so get never waits.
 */
package garteto.ads;

public final class AdLoaderSupplier implements TypedSupplier<AdLoaderValue>
{
    public final AdLoader adLoader;
    
    @Override
    public final ListenableFuture<AdLoaderValue> get() {
        return AdLog.immediateFuture(new AdLoaderValue(this.adLoader));
    }
    
    public AdLoaderSupplier(final AdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
