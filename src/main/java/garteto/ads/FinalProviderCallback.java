/*
 * Listener that hands the trigger's configured base client to each ItemHandler it receives; any
 * other argument type throws ClassCastException.
 */
package garteto.ads;

public final class FinalProviderCallback implements ThrowingListener {
    public final AdOpenTrigger provider;

    public FinalProviderCallback(AdOpenTrigger finalProvider) {
        this.provider = finalProvider;
    }

    @Override
    public final void accept(Object obj) {
        AdOpenTrigger finalProvider = this.provider;
        ((ItemHandler) obj).onResult(finalProvider.config.baseClient);
    }
}
