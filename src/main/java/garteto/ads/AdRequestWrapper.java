package garteto.ads;

/**
 * What one ad is loaded from: the server transaction, the ad configuration chosen from it, and
 * the name of the adapter that renders it (null when none).
 */
public final class AdRequestWrapper {
    public final AdRequestParams3 response;
    public final AdConfig adConfig;
    public final String value;

    public AdRequestWrapper(AdRequestParams3 response, AdConfig adConfig, String value) {
        this.response = response;
        this.adConfig = adConfig;
        this.value = value;
    }
}
