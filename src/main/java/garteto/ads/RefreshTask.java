package garteto.ads;

public final class RefreshTask implements Runnable {

    public final AdRequestParams2 task;

    public RefreshTask(AdRequestParams2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // context is read when the task runs, not when it was created.
        ConfigKeys.initialize(this.task.context);
    }
}
