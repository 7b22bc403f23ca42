package garteto.ads;

import garteto.settings.AppSettings;
import garteto.settings.DefaultAppSettings;

/**
 * Provides the clock of the clock module: the system clock.
 */
public final class AuxProvider2 implements Provider {
    public final Placeholder2 module;

    public AuxProvider2(final Placeholder2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        AppSettings clock = DefaultAppSettings.INSTANCE;
        AdLog.checkNotNull(clock, "Cannot return null from a non-@Nullable @Provides method");
        return clock;
    }
}
