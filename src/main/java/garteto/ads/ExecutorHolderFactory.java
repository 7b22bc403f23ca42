package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorHolderFactory implements Provider4 {

    public final ValueSource<ClientInfo> configSupplier;
    public final ValueSource<LazyFutureHolder> loggerSupplier;
    public final ValueSource<Executor> executorSupplier;

    public ExecutorHolderFactory(ValueSource<ClientInfo> configSupplier, ValueSource<LazyFutureHolder> loggerSupplier, ValueSource<Executor> executorSupplier) {
        this.configSupplier = configSupplier;
        this.loggerSupplier = loggerSupplier;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object get() {
        // Builds a new wrapper per call from fresh supplier values; a null ClientInfo throws
        // NullPointerException reading config.
        ExecutorWrapper wrapper = new ExecutorWrapper(configSupplier.get().config, loggerSupplier.get(), executorSupplier.get());
        AdLog.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
        return wrapper;
    }
}
