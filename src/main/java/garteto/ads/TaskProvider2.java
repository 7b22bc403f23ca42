/*
 * Produces a new ExecutorTask on each get, pairing the TaskSettings and Executor that the
 * providers return at that moment.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class TaskProvider2 implements Provider {
    public final Provider<TaskSettings> taskProvider;
    public final Provider<Executor> executorProvider;

    /**
     * Providers are only stored; get calls them, settings first and executor second.
     */
    public TaskProvider2(Provider<TaskSettings> taskProvider, Provider<Executor> executorProvider) {
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        TaskSettings settings = this.taskProvider.get();
        Executor executor = this.executorProvider.get();
        ExecutorTask task = new ExecutorTask<>(settings, executor);
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
