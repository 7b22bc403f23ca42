/*
 * Builds a new ExecutorTask on each get() call from the trigger and the executor that its two
 * providers return at that moment, so nothing is cached between calls. The trigger provider is
 * asked first.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ServiceProvider implements Provider {

    public final Provider<AdOpenTrigger> valueProvider;
    public final Provider<Executor> executorProvider;

    public ServiceProvider(Provider<AdOpenTrigger> valueProvider,
                           Provider<Executor> executorProvider) {
        this.valueProvider = valueProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        AdOpenTrigger openTrigger = valueProvider.get();
        Executor executor = executorProvider.get();
        ExecutorTask task = new ExecutorTask<>(openTrigger, executor);
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }

}
