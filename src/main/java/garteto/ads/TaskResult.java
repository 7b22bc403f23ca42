package garteto.ads;

import java.util.List;

/**
 * An ad load's result: the follow-up tasks that are run one after another before the ad is
 * handed on.
 */
public final class TaskResult implements AdLoadResult {
    public final List<ListenableFuture<Void>> tasks;

    public TaskResult(List<ListenableFuture<Void>> tasks) {
        this.tasks = tasks;
    }
}
