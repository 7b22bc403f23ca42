package garteto.ads;

/**
 * Builds a new VisibilityChecker over the banner data's ad configuration on every get(); the
 * module is not kept.
 */
public final class DelegatingProvider implements Provider {
    public final Provider<BannerData> dataProvider;

    public DelegatingProvider(ExtrasHolder module, Provider<BannerData> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        return new VisibilityChecker(this.dataProvider.get().config);
    }
}
