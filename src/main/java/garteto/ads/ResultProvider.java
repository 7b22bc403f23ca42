package garteto.ads;

/**
 * Builds a new ImpressionTracker over the native ad's assets and its visibility checker on every
 * get().
 */
public final class ResultProvider implements Provider {
    public final Provider<NativeAdAssets2> assetsProvider;
    public final Provider<VisibilityChecker> checkerProvider;

    public ResultProvider(Provider<NativeAdAssets2> assetsProvider, Provider<VisibilityChecker> checkerProvider) {
        this.assetsProvider = assetsProvider;
        this.checkerProvider = checkerProvider;
    }

    @Override
    public final Object get() {
        return new ImpressionTracker(this.assetsProvider.get(), this.checkerProvider.get());
    }
}
