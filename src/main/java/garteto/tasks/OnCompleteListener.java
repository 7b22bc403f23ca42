/*
 * Receives the finished task, whatever its outcome.
 */
package garteto.tasks;

public interface OnCompleteListener<T> {
    void onComplete(TaskResult<T> task);
}
