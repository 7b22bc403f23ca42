/*
 * Holds two executor services, a remote URL fetch task and a deferred AdRequestFactory provider,
 * all set once.
 */
package garteto.ads;

public final class SessionParams {
    public final ListeningExecutorService first;
    public final Provider3<AdRequestFactory> listener;
    public final ListeningExecutorService second;
    public final RemoteUrlFetchTask policy;

    /**
     * The argument order is first executor, second executor, fetch task, then provider, which
     * differs from the order the fields are declared in.
     */
    public SessionParams(ListeningExecutorService taskExecutor, ListeningExecutorService taskExecutor2, RemoteUrlFetchTask executionPolicy, Provider3<AdRequestFactory> deferredValue) {
        this.first = taskExecutor;
        this.second = taskExecutor2;
        this.policy = executionPolicy;
        this.listener = deferredValue;
    }
}
