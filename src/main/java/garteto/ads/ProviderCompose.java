package garteto.ads;

/**
 * Gives the assembled native ad view handler, checked not null, on every get(); the module is not
 * kept.
 */
public final class ProviderCompose implements Provider {
    public final Provider<NativeAdViewHandler> handlerProvider;

    public ProviderCompose(ExtrasHolder module, Provider<NativeAdViewHandler> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        NativeAdViewHandler handler = this.handlerProvider.get();
        AdLog.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }
}
