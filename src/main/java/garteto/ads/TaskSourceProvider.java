package garteto.ads;

/**
 * Builds a new SignalsSourceProvider on every get() from the provided executor.
 */
public final class TaskSourceProvider implements Provider<SignalsSourceProvider> {
    public final Provider<ListeningExecutorService> executorProvider;

    public TaskSourceProvider(final Provider<ListeningExecutorService> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final SignalsSourceProvider get() {
        return new SignalsSourceProvider(this.executorProvider.get());
    }
}
