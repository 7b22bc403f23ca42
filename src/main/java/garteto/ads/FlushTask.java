/*
 * Finishes an ad web view step and then hands control to the next chained task. It shows the ad if
 * the config asks for it, resets the view, and reports the view when the submitWebView flag is on.
 * It returns whatever the next task produces and ignores its own input.
 */
package garteto.ads;

import garteto.core.ServiceLocator;

public final class FlushTask implements ResultTransform {
    public final AdWebView writer;
    public final AdConfig options;
    public final ChainedTask next;

    public FlushTask(AdLoader loader, AdWebView adWebView, AdConfig options, ChainedTask next) {
        this.writer  = adWebView;
        this.options = options;
        this.next    = next;
    }

    @Override
    public final Object apply(Object input) {
        AdWebView   adWebView = this.writer;
        AdConfig    options   = this.options;
        ChainedTask next      = this.next;

        if (options.showOnLoad) {
            adWebView.showAd();

        }
        // This runs whether or not the ad was shown.
        adWebView.resetState();

        ConfigKey<Boolean> flag = ConfigKeys.submitWebView;
        if (AdsComponents.INSTANCE.analytics.get(flag).booleanValue()) {
            NetworkHelper platform = ServiceLocator.instance.platform;
            NetworkHelper.trackWebView(adWebView);

        }
        return next.execute();
    }
}
