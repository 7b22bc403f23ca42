package garteto.ads;

import android.net.Uri;

/**
 * InterstitialAdLoader's load step for an ad configuration with a tab URL. Stand-in: how the SDK
 * builds the interstitial that opens the URL is not shown in this tree, so the load answers no
 * fill.
 */
public final class TabUrlLoadTask implements AsyncFunction<Object, InterstitialAd> {
    public final InterstitialAdLoader loader;
    public final Uri url;
    public final AdRequestParams3 params;
    public final AdConfig adConfig;

    public TabUrlLoadTask(final InterstitialAdLoader loader, final Uri url, final AdRequestParams3 params, final AdConfig adConfig) {
        this.loader = loader;
        this.url = url;
        this.params = params;
        this.adConfig = adConfig;
    }

    @Override
    public final ListenableFuture<InterstitialAd> apply(final Object input) {
        return AdLog.failedFuture(new LoadException2("No fill.", 3));
    }
}
