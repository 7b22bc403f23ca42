package garteto.ads;

public final class SessionParams {
    public final TaskExecutor first;
    public final DeferredValue<SessionListener> listener;
    public final TaskExecutor second;
    public final ExecutionPolicy policy;

    public SessionParams(TaskExecutor taskExecutor, TaskExecutor taskExecutor2, ExecutionPolicy executionPolicy, DeferredValue<SessionListener> deferredValue) {
        this.first = taskExecutor;
        this.second = taskExecutor2;
        this.policy = executionPolicy;
        this.listener = deferredValue;
    }
}
