/*
 * A completion hook: it is handed each finished TaskResult and can be cancelled.
 */
package garteto.tasks;

public interface Task<TResult> {
    void addOnCompleteListener(TaskResult<TResult> task);

    void cancel();
}
