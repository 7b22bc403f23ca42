package garteto.config;

/**
 * A stand-in for Firebase's FirebaseRemoteConfigSettings: the minimum interval between fetches.
 */
public class ConfigSettings {

    public final long minimumFetchIntervalSeconds;

    /**
     * The second argument is unused.
     */
    public ConfigSettings(Builder builder, Object unused) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static class Builder {
        public long minimumFetchIntervalSeconds = garteto.fetch.FetchController.DEFAULT_FETCH_INTERVAL;
    }
}
