package garteto.ads;

/**
 * A package's ad client settings with the main-thread helper they are read through.
 */
public final class TimedSettings {
    public final MainHandler handler;
    public final AdClientSettings settings;

    public TimedSettings(MainHandler handler, AdClientSettings settings) {
        this.handler = handler;
        this.settings = settings;
    }
}
