package garteto.ads;

import garteto.settings.AppSettings;

/**
 * The request a signal collection is made for: the app settings, the package's config store, the
 * request that store provides, and the ad unit (value).
 */
public final class SignalsSource {
    public final AppSettings settings;
    public final AdConfigStore store;
    public final Object request;
    public final String value;

    public SignalsSource(AppSettings settings, AdConfigStore store, Object request, String value) {
        this.settings = settings;
        this.store = store;
        this.request = request;
        this.value = value;
    }
}
