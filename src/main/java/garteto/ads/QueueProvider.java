package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Builds a new BundleFutureProvider on every get() from the provided executor and initializer.
 */
public final class QueueProvider implements Provider<BundleFutureProvider> {
    public final Provider<Executor> executorProvider;
    public final Provider<AdsInitializer> initializerProvider;

    public QueueProvider(final Provider<Executor> executorProvider, final Provider<AdsInitializer> initializerProvider) {
        this.executorProvider = executorProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public final BundleFutureProvider get() {
        return new BundleFutureProvider(this.executorProvider.get(), this.initializerProvider.get());
    }
}
