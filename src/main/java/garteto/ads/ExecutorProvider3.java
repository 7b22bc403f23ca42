/*
 * Provider that on each get pulls a string future and an Executor from its injected providers and
 * wraps them in a new StringTaskProvider. Nothing is cached, so every call queries both providers
 * and returns a fresh wrapper.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorProvider3 implements Provider {
    public final Provider<ListenableFuture<String>> signalsProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorProvider3(Provider<ListenableFuture<String>> signalsProvider, Provider<Executor> executorProvider) {
        this.signalsProvider = signalsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ListenableFuture<String> signals = this.signalsProvider.get();
        Executor executor = this.executorProvider.get();
        return new StringTaskProvider(signals, executor);
    }
}
