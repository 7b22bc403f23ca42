package garteto.ads;

public final class EntityWrapperProvider implements Provider {
    public final Lazy<NativeAdAssets2> entityProvider;

    public EntityWrapperProvider(Lazy<NativeAdAssets2> nativeAdAssets2) {
        this.entityProvider = nativeAdAssets2;
    }

    @Override
    public final Object get() {
        NativeAdAssets2 entity = this.entityProvider.get();
        return new VideoEventForwarder(entity);
    }
}
