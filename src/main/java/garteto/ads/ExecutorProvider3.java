package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Each get builds a new StringTaskProvider from the current signals result and executor.
 */
public final class ExecutorProvider3 implements ProviderFactory {
    public final DependencyProvider<AsyncResult<String>> signalsProvider;
    public final DependencyProvider<Executor> executorProvider;

    public ExecutorProvider3(DependencyProvider<AsyncResult<String>> signalsProvider, DependencyProvider<Executor> executorProvider) {
        this.signalsProvider = signalsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AsyncResult<String> signals = this.signalsProvider.get();
        Executor executor = this.executorProvider.get();
        return new StringTaskProvider(signals, executor);
    }
}
