package garteto.ads;

/**
 * The info on the response a loaded ad came from (the IResponseInfo binder), with the class name
 * of the mediation adapter that served the ad.
 */
public abstract class AdapterResponseInfo implements RemoteVersionInfo {
    public final String adapterName;

    public AdapterResponseInfo(final String adapterName) {
        this.adapterName = adapterName;
    }
}
