package garteto.ads;

/**
 * Gives the ad's measurement settings, the JSON its active-view reports carry (see ClientInfo).
 */
public final class JsonProvider implements Provider {
    public final Provider<AdConfig> configProvider;

    public JsonProvider(Provider<AdConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return this.configProvider.get().config;
    }
}
