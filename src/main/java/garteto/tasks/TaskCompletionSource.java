/*
 * Creates one TaskImpl when constructed and exposes it through a final field.
 */
package garteto.tasks;

public class TaskCompletionSource<TResult> {

    public final TaskImpl<TResult> task;

    public TaskCompletionSource() {
        this.task = new TaskImpl<>();
    }
}
