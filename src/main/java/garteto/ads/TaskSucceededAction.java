package garteto.ads;

/**
 * Tells a listener that a labelled step of the request ended well.
 */
public final class TaskSucceededAction implements ThrowingListener<AdSetEntry> {
    public final LabeledForwardingFuture task;

    public TaskSucceededAction(LabeledForwardingFuture task) {
        this.task = task;
    }

    @Override
    public final void accept(AdSetEntry listener) {
        listener.onEventEnd((EventSource) this.task.owner, this.task.label);
    }
}
