/*
 * When run, prepares the ad web view, then binds the host config's optionA flags to the view's
 * presenter. The bind is skipped if either the flags or the presenter is null.
 */
package garteto.ads;

public final class ReadyNotifier implements Runnable {
    public final AdLoaderFactory host;
    public final AdWebView request;

    public ReadyNotifier(AdLoaderFactory adLoaderFactory, AdWebView adObject2) {
        this.host = adLoaderFactory;
        this.request = adObject2;
    }

    @Override
    public final void run() {
        AdLoaderFactory adLoaderFactory = this.host;
        AdWebView adObject2 = this.request;
        if (adLoaderFactory != null) {
            adObject2.prepare();
            Presenter binder = adObject2.getCaseConfig();
            AdFlagsParcelable adFlagsParcelable = adLoaderFactory.config.optionA;
            if (!(adFlagsParcelable == null || binder == null)) {
                binder.bind(adFlagsParcelable);
            }
            return;
        }
        // A null host reaches throw null, which raises a NullPointerException before the view is
        // touched.
        throw null;
    }
}
