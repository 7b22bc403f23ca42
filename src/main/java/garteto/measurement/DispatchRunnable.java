package garteto.measurement;

public final class DispatchRunnable implements Runnable {
    public final AdContent owner;
    public final ReferrerEntry task;
    public final  RequestToken listener;

    public DispatchRunnable(AdContent owner, ReferrerEntry task, RequestToken listener) {
        this.owner = owner;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The service must be ready before either handler runs.
        owner.service.ensureReady();
        // A task with no value takes a separate path.
        if (task.getValue() == null) {
            owner.service.handleMissingValue(task, listener);
        } else {
            owner.service.handleValue(task, listener);
        }
    }
}
