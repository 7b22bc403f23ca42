/*
 * Builds an ad of type AdT from the request, the config, the ad's View and a delegating listener.
 */
package garteto.ads;

import android.view.View;

public interface NativeAdCreator2<AdT> {
    AdT createAd(AdRequestParams3 loadRequestWrapper, AdConfig config, View adView, DelegatingListener listener);
}
