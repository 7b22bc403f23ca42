/*
 * Provider that wraps the ListeningExecutorService from its injected provider in a new
 * FutureSupplier on every get.
 */
package garteto.ads;

public final class SignalsProviderFactory implements Provider {
    public final Provider<ListeningExecutorService> executorProvider;

    public SignalsProviderFactory(Provider<ListeningExecutorService> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutorService executor = this.executorProvider.get();
        return new FutureSupplier(executor);
    }
}
