package garteto.ads;

/**
 * Told how a signal generation ended, for the callback its caller handed in. Stand-in: what is
 * sent to the callback is not shown in this tree (SignalCallback declares no calls), so neither
 * outcome is passed on.
 */
public final class SignalCallbackHolder implements DbCallback<Object> {
    public final SignalGeneratorImpl generator;
    public final SignalCallback callback;

    public SignalCallbackHolder(SignalGeneratorImpl generator, SignalCallback callback) {
        this.generator = generator;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
