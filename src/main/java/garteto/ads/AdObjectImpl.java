package garteto.ads;

/**
 * Holds a loaded ad's event log and its config.
 */
public final class AdObjectImpl {
    public final RequestLoader eventLog;
    public final ConfigHolder config;

    public AdObjectImpl(RequestLoader eventLog, ConfigHolder config) {
        this.eventLog = eventLog;
        this.config = config;
    }
}
