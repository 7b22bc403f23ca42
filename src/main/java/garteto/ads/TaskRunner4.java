package garteto.ads;

public final class TaskRunner4 implements Runnable {
    public final OmidTracker job;

    public TaskRunner4(OmidTracker job) {
        this.job = job;
    }

    @Override
    public final void run() {
        // Any Exception from the job is reported through its reporter instead of being thrown.
        try {
            OmidTracker.execute(this.job);
        } catch (Exception e) {
            this.job.reporter.reportException(2023, -1L, e);
        }
    }
}
