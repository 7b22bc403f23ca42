package garteto.ads;

/**
 * A loaded ad: the server transaction and ad configuration it was loaded from, and the listeners
 * told when it starts.
 */
public abstract class AdObject {
    public final AdRequestParams3 transaction;
    public final AdConfig adConfig;
    public final ListenerSet startListeners;
    /**
     * The ad's link in the chain of callbacks; a cached ad is linked under the new request's.
     */
    public final Scheduler configHolder;
    /**
     * The info on the response the ad was loaded from, when one was set.
     */
    public RemoteVersionInfo response;

    public AdObject(ModuleDependencies dependencies) {
        this.transaction = dependencies.dataSource;
        this.adConfig = dependencies.cache;
        this.startListeners = dependencies.listener;
        this.configHolder = dependencies.storage;
    }

    /**
     * Tells the start listeners that the ad has started.
     */
    public void start() {
        this.startListeners.throwing();
    }

    /**
     * Releases what the ad holds. The base holds nothing; ads with views or sessions extend it.
     */
    public void destroy() {
    }
}
