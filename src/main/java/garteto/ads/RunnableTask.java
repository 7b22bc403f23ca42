/*
 * Adapts a TaskRunner to Runnable so it can be handed to executors or threads.
 */
package garteto.ads;

public final class RunnableTask implements Runnable {
    public final TaskRunner task;

    public RunnableTask(TaskRunner taskRunner) {
        this.task = taskRunner;
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
