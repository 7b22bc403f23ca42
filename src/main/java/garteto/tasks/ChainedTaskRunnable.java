package garteto.tasks;

import java.util.concurrent.CancellationException;

final public class ChainedTaskRunnable implements Runnable {

    public final ChainedTask chainedTask;

    public final TaskResult task;

    public ChainedTaskRunnable(ChainedTask chainedTask, TaskResult task) {
        this.chainedTask = chainedTask;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskResult next;
        try {
            // getResult throws for a failed or cancelled task, so neither reaches the
            // continuation; both settle continuationTask the same way below.
            next = this.chainedTask.successContinuation.then(this.task.getResult());
        } catch (TaskContinuationException e) {
            if (e.getCause() instanceof Exception) {
                this.chainedTask.onFailure((Exception) e.getCause());
            } else {
                this.chainedTask.onFailure(e);
            }
            return;
        } catch (CancellationException e) {
            this.chainedTask.onCanceled();
            return;
        } catch (Exception e) {
            this.chainedTask.onFailure(e);
            return;
        }
        if (next == null) {
            this.chainedTask.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The next task's outcome settles continuationTask through the ChainedTask listener
        // methods.
        next.addOnSuccessListener(TaskExecutors.IMMEDIATE, this.chainedTask);
        next.addOnFailureListener(TaskExecutors.IMMEDIATE, this.chainedTask);
        next.addOnCanceledListener(TaskExecutors.IMMEDIATE, this.chainedTask);
    }
}
