package garteto.ads;

/**
 * Builds a new ListenerHolder over the provided native ad API on every get().
 */
public final class AdDataProvider implements Provider {
    public final Provider<MediaContentStub> apiProvider;

    public AdDataProvider(final Provider<MediaContentStub> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        return new ListenerHolder(this.apiProvider.get());
    }
}
