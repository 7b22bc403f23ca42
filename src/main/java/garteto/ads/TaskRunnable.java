package garteto.ads;

/**
 * Each run advances the owner's timer by exactly one step.
 */
public final class TaskRunnable implements Runnable {
    public final TaskOwner owner;

    @Override
    public final void run() {
        this.owner.state.timer.advance(1);
    }

    public TaskRunnable(TaskOwner taskOwner) {
        this.owner = taskOwner;
    }
}
