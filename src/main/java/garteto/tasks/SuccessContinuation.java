/*
 * Maps a successful result to a new TaskResult, and may throw any Exception.
 */
package garteto.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    TaskResult<TContinuationResult> then(TResult result) throws Exception;
}
