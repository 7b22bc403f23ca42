/*
 * Each get call takes a NoOpListener from the delegate and wraps it in a new ExecutorTask on the
 * inline executor. The result is passed through a non-null check before it is returned.
 */
package garteto.ads;

public final class ConfigProvider implements Provider
{
    public final Provider<NoOpListener> delegate;

    public ConfigProvider(final Provider<NoOpListener> delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final Object get()
    {
        NoOpListener listener = delegate.get();
        ExecutorTask task = new ExecutorTask<>(listener, ExecutorPools.inlineExecutor);
        AdLog.requireNonNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
