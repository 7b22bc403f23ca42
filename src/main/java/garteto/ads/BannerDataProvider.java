/*
 * Supplies a fresh BannerData built from the current values of an ad config provider and a JSON
 * provider.
 */
package garteto.ads;

import org.json.JSONObject;

public final class BannerDataProvider implements Provider {
    public final Provider<AdConfig> signalProvider;
    public final Provider<JSONObject> jsonProvider;

    public BannerDataProvider(Provider<AdConfig> signalProvider, Provider<JSONObject> jsonProvider) {
        this.signalProvider = signalProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new instance; the config provider is queried before the JSON
        // provider.
        return new BannerData(signalProvider.get(), jsonProvider.get());
    }
}
