package garteto.ads;

public final class FinalProviderCallback implements ThrowingListener {
    public final FinalProvider provider;

    public FinalProviderCallback(FinalProvider finalProvider) {
        this.provider = finalProvider;
    }

    @Override
    public final void accept(Object obj) {
        // obj must be an ItemHandler or the cast throws ClassCastException; it receives the
        // config's baseClient.
        FinalProvider finalProvider = this.provider;
        ((ItemHandler) obj).onResult(finalProvider.config.baseClient);
    }
}
