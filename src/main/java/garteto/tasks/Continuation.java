/*
 * Computes a value from a finished TaskResult; any Exception it throws becomes the continuation
 * task's failure.
 */
package garteto.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult continueWith(TaskResult<TResult> task) throws Exception;
}
