/*
 * Supplies the shared ExecutorPools.directExecutor through Provider.get(), first passing it
 * through AdLog.checkNotNull with the non-null provider message.
 */
package garteto.ads;

public final class AppContextProvider implements Provider
{
    @Override
    public final Object get() {
        final ListeningExecutorService executor = ExecutorPools.directExecutor;
        AdLog.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
