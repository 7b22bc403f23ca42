/*
 * Runs a callable and reports its outcome to a task. A returned value goes to trySetResult and any
 * thrown Exception to trySetException.
 */
package garteto.tasks;

import java.util.concurrent.Callable;

final public class CallableRunnable implements Runnable {

    public final TaskImpl task;

    public final Callable callable;

    public CallableRunnable(TaskImpl task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.task.trySetResult(this.callable.call());
        } catch (Exception e) {
            // Only Exception is caught; an Error escapes to whatever thread calls run.
            this.task.trySetException(e);
        }
    }
}
