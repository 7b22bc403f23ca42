package garteto.ads;

import java.util.concurrent.RejectedExecutionException;

/**
 * Told when an executor refused a task.
 */
public interface FailureHandler {
    void reportFailure(RejectedExecutionException e);
}
