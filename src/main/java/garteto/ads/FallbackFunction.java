package garteto.ads;

/**
 * Fallback of the ad id signals: when the advertising id can't be read (or times out), the failure
 * is logged and the request goes on with signals that carry no advertising id info.
 */
public final class FallbackFunction implements AsyncFunction<Throwable, AdIdSignals> {
    public final AdIdSignalsProvider provider;

    public FallbackFunction(final AdIdSignalsProvider provider) {
        this.provider = provider;
    }

    @Override
    public final ListenableFuture<AdIdSignals> apply(final Throwable failure) {
        AdLog.warn("Failed to get the advertising id signals.", failure);
        return AdLog.immediateFuture(new AdIdMapper.Signals(null));
    }
}
