/*
 * Provider that assembles a new ClientInfo on each get call. It combines the session id held by
 * the ServiceLocator's navigation object with a VersionInfo, a format string, a JSONObject and a
 * flag derived from the format.
 */
package garteto.ads;

import org.json.JSONObject;

import garteto.core.ServiceLocator;

public final class AdRequestProvider implements Provider {
    public final Provider<VersionInfo> adProvider;
    public final Provider<String> formatProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<AdConfig> requestProvider;

    public AdRequestProvider(Provider<AdConfig> request, Provider<VersionInfo> ad, Provider<JSONObject> json, Provider<String> format) {
        this.requestProvider = request;
        this.adProvider = ad;
        this.jsonProvider = json;
        this.formatProvider = format;
    }

    @Override
    public final Object get() {
        // Each injected provider is read once per call, so the result reflects whatever they
        // supply at that moment.
        AdConfig request = this.requestProvider.get();
        VersionInfo ad = this.adProvider.get();
        JSONObject json = this.jsonProvider.get();
        String format = this.formatProvider.get();
        // Only the exact lowercase string "native" sets the flag. "Native" or a null format gives
        // false, since equals is called on the literal.
        boolean isNative = "native".equals(format);
        ClientInfo clientInfo = new ClientInfo(ServiceLocator.instance.navigation.getSessionId(), ad, format, json, isNative);
        AdLog.checkNotNull(clientInfo, "Cannot return null from a non-@Nullable @Provides method");
        return clientInfo;
    }
}
