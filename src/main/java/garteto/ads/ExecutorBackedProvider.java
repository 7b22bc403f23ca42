/*
 * Supplies a new ExecutorTask on every get call. It pairs whatever TaskSupplier and Executor the
 * two injected providers return at that moment. Nothing is cached, so each call asks both
 * providers again.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorBackedProvider implements Provider {
    public final Provider<TaskSupplier> taskSupplierProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorBackedProvider(Provider<TaskSupplier> taskSupplierProvider, Provider<Executor> executorProvider) {
        this.taskSupplierProvider = taskSupplierProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        TaskSupplier taskSupplier = this.taskSupplierProvider.get();
        Executor executor = this.executorProvider.get();
        ExecutorTask task = new ExecutorTask<>(taskSupplier, executor);
        // Calls AdLog.checkNotNull on the result before returning it.
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
