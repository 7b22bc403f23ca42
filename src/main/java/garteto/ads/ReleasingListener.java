package garteto.ads;

/**
 * Told when the last follow-up task of an ad load is done: passes the outcome on and lets the
 * runner go.
 */
public final class ReleasingListener implements DbCallback<Object> {
    public final TaskRunner2 owner;
    public final DbCallback callback;

    public ReleasingListener(TaskRunner2 owner, DbCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.onSuccess(result);
        TaskRunner2.runTask(this.owner);
    }

    @Override
    public final void onFailure(Throwable t) {
        this.callback.onFailure(t);
        TaskRunner2.runTask(this.owner);
    }
}
