/*
 * Supplies a set of executor tasks gated by ConfigKeys.SETTING_ONE. When the setting is on, the
 * set holds one ExecutorTask pairing the pooled object with the executor; when it is off, the set
 * is empty.
 */
package garteto.ads;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider2 implements Provider {

    public final Provider<Executor> executorProvider;
    public final Provider<ObjectProvider> objectProvider;

    public ExecutorSetProvider2(Provider<Executor> executorProvider, Provider<ObjectProvider> objectProvider) {
        this.executorProvider = executorProvider;
        this.objectProvider = objectProvider;
    }

    @Override
    public final Object get() {
        Set provideExecutorTasks;
        // Both providers are resolved before the flag is checked, so they are called even when the
        // set comes back empty.
        Executor uiThreadExecutor = this.executorProvider.get();
        ObjectProvider observablePool = this.objectProvider.get();
        ConfigKey<Boolean> configKey = ConfigKeys.SETTING_ONE;
        if (AdsComponents.INSTANCE.analytics.getBoolean(configKey).booleanValue()) {
            provideExecutorTasks = Collections.singleton(new ExecutorTask<>(observablePool, uiThreadExecutor));
        } else {
            provideExecutorTasks = Collections.emptySet();
        }
        // Both branches yield a non-null set, and an empty set rather than null signals that the
        // feature is off.
        AdLog.checkNotNull(provideExecutorTasks, "Cannot return null from a non-@Nullable @Provides method");
        return provideExecutorTasks;
    }
}
