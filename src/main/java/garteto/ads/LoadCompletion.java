package garteto.ads;

/**
 * Told how DelayedCallTask's timed load of a delayed-render banner ended. Stand-in: what the SDK
 * does with the result is not shown in this tree (TaskFactory's TaskEventListener declares no
 * methods), so neither outcome does anything.
 */
public final class LoadCompletion implements DbCallback<Object> {
    public final TaskFactory factory;

    public LoadCompletion(TaskFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
