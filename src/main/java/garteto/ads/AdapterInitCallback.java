package garteto.ads;

/**
 * What an adapter's listener needs to load the ad once the adapter reports it initialized: the
 * loader, the request, the adapter's config and the adapter with its listener.
 */
public final class AdapterInitCallback {
    public final AdapterSignalLoader executors;
    public final AdRequestParams3 name;
    public final AdConfig listener;
    public final AdapterListenerHolder holder;

    public AdapterInitCallback(AdapterSignalLoader executors, AdRequestParams3 name, AdConfig listener, AdapterListenerHolder holder) {
        this.executors = executors;
        this.name = name;
        this.listener = listener;
        this.holder = holder;
    }
}
