/*
 * Provider that combines the active-view JSON from a client info, a lazy future holder and an
 * executor into an ExecutorWrapper, reading each supplier in that order.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorHolderFactory implements Provider {

    public final Provider<ClientInfo> configSupplier;
    public final Provider<LazyFutureHolder> loggerSupplier;
    public final Provider<Executor> executorSupplier;

    public ExecutorHolderFactory(Provider<ClientInfo> configSupplier, Provider<LazyFutureHolder> loggerSupplier, Provider<Executor> executorSupplier) {
        this.configSupplier = configSupplier;
        this.loggerSupplier = loggerSupplier;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object get() {
        // Builds a new wrapper per call from fresh supplier values; a null ClientInfo throws
        // NullPointerException reading activeViewJson.
        ExecutorWrapper wrapper = new ExecutorWrapper(configSupplier.get().activeViewJson, loggerSupplier.get(), executorSupplier.get());
        // An object just created with new is never null, so this check always passes here.
        AdLog.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
        return wrapper;
    }
}
