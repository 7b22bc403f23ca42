package garteto.ads;

/**
 * Puts the offline signals into the ad event.
 */
public final class SignalsUpdate implements ValueUpdater {
    public final OfflineSignals signals;

    public SignalsUpdate(OfflineSignals signals) {
        this.signals = signals;
    }

    @Override
    public final void apply(ConfigBuilder builder) {
        builder.offlineSignals = this.signals;
    }
}
