package garteto.ads;

/**
 * Told when a labelled task of a request is submitted, starts, succeeds or fails.
 */
public interface TaskListener<E> {
    void onTaskSubmitted(LabeledForwardingFuture<E, ?> task);

    void onTaskStarted(LabeledForwardingFuture<E, ?> task);

    void onTaskSucceeded(LabeledForwardingFuture<E, ?> task);

    void onTaskFailed(LabeledForwardingFuture<E, ?> task, Throwable e);
}
