package garteto.ads;

import android.content.Context;

public final class CacheFactoryProvider2 implements Provider {
    public final Lazy<ExecutorHolder> executorHolderProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<AsyncClient> clientProvider;

    public CacheFactoryProvider2(Lazy<ExecutorHolder> lazy, Lazy<Context> lazy2, Lazy<AsyncClient> lazy3) {
        this.executorHolderProvider = lazy;
        this.contextProvider = lazy2;
        this.clientProvider = lazy3;
    }

    @Override
    public final Object get() {
        ExecutorHolder executorHolder = this.executorHolderProvider.get();
        Context context = this.contextProvider.get();
        ListenableFuture cachedFileFactory = this.clientProvider.get().execute(new ContextCallable(executorHolder, context));
        AdLog.checkNotNull(cachedFileFactory, "Cannot return null from a non-@Nullable @Provides method");
        return cachedFileFactory;
    }
}
