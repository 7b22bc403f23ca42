package garteto.ads;

/**
 * Tells a listener that a labelled step of the request failed, and why.
 */
public final class TaskFailedAction implements ThrowingListener<AdSetEntry> {
    public final LabeledForwardingFuture task;
    public final Throwable error;

    public TaskFailedAction(LabeledForwardingFuture task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void accept(AdSetEntry listener) {
        listener.onEventError((EventSource) this.task.owner, this.task.label, this.error);
    }
}
