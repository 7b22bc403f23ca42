/*
 * Captures a loader factory, ad response, request config and listener holder. When run, it passes
 * the three values to the factory's loader.loadAd and lets AdException3 reach the caller.
 */
package garteto.ads;

public final class LoadRunnable implements RemoteRunnable
{
    public final Factory factory;
    public final AdRequestParams3 response;
    public final AdConfig request;
    public final AdapterListenerHolder listener;
    
    @Override
    public final void run() throws AdException3 {
        this.factory.loader.loadAd(this.response, this.request, this.listener);
    }
    
    public LoadRunnable(final Factory factory, final AdRequestParams3 response, final AdConfig request, final AdapterListenerHolder listener) { this.factory = factory; this.response = response; this.request = request; this.listener = listener; }
}
