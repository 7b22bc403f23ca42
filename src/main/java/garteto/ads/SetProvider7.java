package garteto.ads;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider7 implements Provider {
    public final Lazy<ExecutorSource> executorSourceProvider;
    public final Lazy<Executor> executorProvider;

    public SetProvider7(EnabledSetUtil setUtil, Lazy<ExecutorSource> lazy, Lazy<Executor> lazy2) {
        this.executorSourceProvider = lazy;
        this.executorProvider = lazy2;
    }

    @Override
    public final Object get() {
        Set executorAdviceLocalStoreWrap = EnabledSetUtil.singletonIfEnabled(this.executorSourceProvider.get(), this.executorProvider.get());
        AdLog.checkNotNull(executorAdviceLocalStoreWrap, "Cannot return null from a non-@Nullable @Provides method");
        return executorAdviceLocalStoreWrap;
    }
}
