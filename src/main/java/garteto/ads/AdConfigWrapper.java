/*
 * Subclasses HttpCacheCallbackStub only to keep the given SettableFutureWrapper in a public field.
 */
package garteto.ads;

public final class AdConfigWrapper extends HttpCacheCallbackStub
{
    public final SettableFutureWrapper config;
    
    public AdConfigWrapper(final SettableFutureWrapper config) {
        super();
        this.config = config;
    }
}
