package garteto.ads;

/**
 * Where the service's SDK core script is loaded from when nothing else is set: the configured
 * SDK core location.
 */
public enum ServiceDefaults {
    INSTANCE;

    public String getValue() {
        return AdsComponents.INSTANCE.analytics.get(ConfigKeys.stringKey);
    }
}
