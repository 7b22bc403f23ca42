package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorBackedProvider implements ProviderFactory {
    public final ValueProvider<TaskSupplier> taskSupplierProvider;
    public final ValueProvider<Executor> executorProvider;

    public ExecutorBackedProvider(ValueProvider<TaskSupplier> taskSupplierProvider, ValueProvider<Executor> executorProvider) {
        this.taskSupplierProvider = taskSupplierProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        TaskSupplier taskSupplier = this.taskSupplierProvider.get();
        Executor executor = this.executorProvider.get();
        ExecutorTask task = new ExecutorTask<>(taskSupplier, executor);
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
