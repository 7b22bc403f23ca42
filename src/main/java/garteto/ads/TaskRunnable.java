package garteto.ads;

/**
 * Marks the owner's load as finished, so it no longer counts as loading.
 */
public final class TaskRunnable implements Runnable {
    public final TaskRunner2 owner;

    @Override
    public final void run() {
        this.owner.running = false;
    }

    public TaskRunnable(TaskRunner2 taskOwner) {
        this.owner = taskOwner;
    }
}
