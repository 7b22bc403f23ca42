package garteto.ads;

/**
 * A request factory that also reports failed loads: InterstitialLoadCallback hands the error code
 * of a failed interstitial load to the reporter it provides.
 */
public abstract class AdLoaderHost extends RequestFactory {
    public final Provider<LoadErrorReporter> errorReporter;

    public AdLoaderHost(Provider<LoadErrorReporter> errorReporter) {
        this.errorReporter = errorReporter;
    }
}
