/*
 * Runnable that removes one CompletionTask from the tasks of the service locator's shared resource
 * tracker.
 */
package garteto.ads;

import garteto.core.ServiceLocator;

public final class RemoveListenerTask implements Runnable {
    public final CompletionTask task;

    public RemoveListenerTask(CompletionTask onGlobalLayoutListener) {
        this.task = onGlobalLayoutListener;
    }

    @Override
    public final void run() {
        // The tracker is read when the task runs, not when it is built.
        ResourceTracker resources = ServiceLocator.instance.resources;
        CompletionTask task = this.task;
        resources.tasks.remove(task);
    }
}
