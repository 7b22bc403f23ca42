package garteto.ads;

/**
 * The ad configuration an ad is loaded with and the name of the adapter that renders it.
 */
public final class Metrics {
    public final AdConfig adConfig;
    public final String adapterName;

    public Metrics(final AdConfig adConfig, final String adapterName) {
        this.adConfig = adConfig;
        this.adapterName = adapterName;
    }
}
