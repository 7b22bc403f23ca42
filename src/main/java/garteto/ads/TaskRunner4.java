package garteto.ads;

public final class TaskRunner4 implements Runnable {
    public final Job job;

    public TaskRunner4(Job job) {
        this.job = job;
    }

    @Override
    public final void run() {
        // Any Exception from the job is logged through its logger instead of being thrown.
        try {
            Job.execute(this.job);
        } catch (Exception e) {
            this.job.logger.log(2023, -1L, e);
        }
    }
}
