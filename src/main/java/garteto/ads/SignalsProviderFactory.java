package garteto.ads;

/**
 * Each get wraps the current executor in a new FutureSupplier.
 */
public final class SignalsProviderFactory implements ProviderFactory {
    public final DependencyProvider<AsyncExecutor> executorProvider;

    public SignalsProviderFactory(DependencyProvider<AsyncExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AsyncExecutor executor = this.executorProvider.get();
        return new FutureSupplier(executor);
    }
}
