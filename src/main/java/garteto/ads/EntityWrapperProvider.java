/*
 * Each get builds a new VideoEventForwarder around the NativeAdAssets2 that the provider returns,
 * with no null check on the result.
 */
package garteto.ads;

public final class EntityWrapperProvider implements Provider {
    public final Provider<NativeAdAssets2> entityProvider;

    public EntityWrapperProvider(Provider<NativeAdAssets2> nativeAdAssets2) {
        this.entityProvider = nativeAdAssets2;
    }

    @Override
    public final Object get() {
        NativeAdAssets2 entity = this.entityProvider.get();
        return new VideoEventForwarder(entity);
    }
}
