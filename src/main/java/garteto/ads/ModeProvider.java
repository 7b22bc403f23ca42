/*
 * Picks an executor from two boolean config flags, checked in order. If the first is true it
 * returns the active-view executor, otherwise if the second is true the default executor,
 * otherwise the direct executor. The chosen value is null-checked before it is returned.
 */
package garteto.ads;

public final class ModeProvider implements Provider {

    @Override
    public final Object get() {
        ConfigKey<Boolean> activeViewFlag = EventDispatcher.C1;
        ListeningExecutorService executor;
        if (AdsComponents.INSTANCE.analytics.get(activeViewFlag).booleanValue()) {
            executor = ExecutorPools.activeViewExecutor;
        } else {
            ConfigKey<Boolean> defaultFlag = EventDispatcher.B1;
            if (AdsComponents.INSTANCE.analytics.get(defaultFlag).booleanValue()) {
                executor = ExecutorPools.defaultExecutor;
            } else {
                executor = ExecutorPools.directExecutor;
            }
        }
        AdLog.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
