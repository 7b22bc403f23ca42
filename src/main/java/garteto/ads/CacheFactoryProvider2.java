/*
 * Each get supplies a future, not a finished object. It takes the executor holder and the context
 * from their providers, wraps them in a ContextCallable and submits that to the listening
 * executor. The future it returns completes when that callable runs.
 */
package garteto.ads;

import android.content.Context;

public final class CacheFactoryProvider2 implements Provider {
    public final Provider<ExecutorHolder> executorHolderProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ListeningExecutorService> clientProvider;

    public CacheFactoryProvider2(Provider<ExecutorHolder> lazy, Provider<Context> lazy2, Provider<ListeningExecutorService> lazy3) {
        this.executorHolderProvider = lazy;
        this.contextProvider = lazy2;
        this.clientProvider = lazy3;
    }

    @Override
    public final Object get() {
        // Both inputs are fetched before submission, so the callable holds concrete instances
        // rather than the providers.
        ExecutorHolder executorHolder = this.executorHolderProvider.get();
        Context context = this.contextProvider.get();
        ListenableFuture cachedFileFactory = this.clientProvider.get().submit(new ContextCallable(executorHolder, context));
        AdLog.checkNotNull(cachedFileFactory, "Cannot return null from a non-@Nullable @Provides method");
        return cachedFileFactory;
    }
}
