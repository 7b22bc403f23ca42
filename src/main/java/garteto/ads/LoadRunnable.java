package garteto.ads;

public final class LoadRunnable implements RemoteRunnable
{
    public final Factory factory;
    public final AdResponse response;
    public final AdRequest2 request;
    public final AdapterListenerHolder listener;
    
    @Override
    public final void run() throws RemoteFailureException {
        this.factory.loader.loadAd(this.response, this.request, this.listener);
    }
    
    public LoadRunnable(final Factory factory, final AdResponse response, final AdRequest2 request, final AdapterListenerHolder listener) { this.factory = factory; this.response = response; this.request = request; this.listener = listener; }
}
