package garteto.ads;

import java.util.Set;

import garteto.settings.AppSettings;

/**
 * What a set of signals is collected with: its configuration, its sources and the clock.
 */
public final class EcParams {
    public final SignalConfig config;
    public final Set<SignalSource> sources;
    public final AppSettings clock;

    public EcParams(SignalConfig config, Set<SignalSource> sources, AppSettings clock) {
        this.config = config;
        this.sources = sources;
        this.clock = clock;
    }
}
