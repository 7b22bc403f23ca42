/*
 * Builds a new ClientInfo on each get() from the injected VersionInfo and id, the config name from
 * AdsSettings and an empty JSONObject for extra metadata.
 */
package garteto.ads;

import org.json.JSONObject;

import garteto.core.ServiceLocator;

/**
 * A factory for the session data objects
 */
public final class SessionInfoProvider implements Provider {
    public final Provider<VersionInfo> sessionData;
    public final Provider<String> sessionId;

    public SessionInfoProvider(Provider<VersionInfo> sessionData,
                               Provider<String> sessionId) {
        this.sessionData = sessionData;
        this.sessionId = sessionId;
    }

    @Override
    public final Object get() {
        final ClientInfo sessionInfo;
        VersionInfo data = sessionData.get();
        String id = sessionId.get();
        final AdsSettings appConfig = ServiceLocator.instance.navigation;
        // The name comes from a static AdsSettings call, not from the appConfig instance read
        // above.
        String config = AdsSettings.getConfigName();
        JSONObject extraMeta = new JSONObject();
        // The final argument is always true here.
        sessionInfo = new ClientInfo(config, data, id, extraMeta, true);
        AdLog.checkNotNull(sessionInfo, "Cannot return null from a non-@Nullable @Provides method");
        return sessionInfo;
    }
}
