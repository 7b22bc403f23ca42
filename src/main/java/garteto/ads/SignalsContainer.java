package garteto.ads;

import garteto.settings.AppSettings;

/**
 * The signals of a request with the clock their times are taken from.
 */
public final class SignalsContainer {
    public final AppSettings clock;
    public final SignalsSource info;

    public SignalsContainer(AppSettings clock, SignalsSource source) {
        this.clock = clock;
        this.info = source;
    }
}
