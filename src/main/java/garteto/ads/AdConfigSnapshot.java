package garteto.ads;

/**
 * The app settings as last stored: their JSON, its id and when they were updated.
 */
public final class AdConfigSnapshot {
    public final String json;
    public final String configId;
    public final long lastUpdate;

    public AdConfigSnapshot(String json, String configId, long lastUpdate) {
        this.json = json;
        this.configId = configId;
        this.lastUpdate = lastUpdate;
    }
}
