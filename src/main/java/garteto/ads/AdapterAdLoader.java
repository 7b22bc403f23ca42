package garteto.ads;

/**
 * <code>AdapterAdLoader</code> loads and creates ads through an adapter and its listener.
 * @param <AdT> the ad type specific to this loader
 * @param <AdapterT> the adapter specific to this loader
 * @param <ListenerT> the ad listener specific to the loaded ad type
 */
public interface AdapterAdLoader<AdT, AdapterT, ListenerT extends ListenerBase> {
    void loadAd(AdRequestParams3 request, AdConfig config, AdapterListenerHolder<AdapterT, ListenerT> listener) throws AdException3;

    AdT newAd(AdRequestParams3 request, AdConfig config, AdapterListenerHolder<AdapterT, ListenerT> args) throws AdException3, LoadException2;
}
