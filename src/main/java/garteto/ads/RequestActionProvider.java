/*
 * Provider that takes each RequestAction from the inner provider and wraps it in an ExecutorTask
 * bound to the inline executor from ExecutorPools.
 */
package garteto.ads;

public final class RequestActionProvider implements Provider {
    public final Provider<RequestAction> provider;

    public RequestActionProvider(BaseRequest baseRequest, Provider<RequestAction> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RequestAction requestAction = this.provider.get();
        ExecutorTask task = new ExecutorTask<>(requestAction, ExecutorPools.inlineExecutor);
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
