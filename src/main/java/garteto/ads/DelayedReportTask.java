package garteto.ads;

public final class DelayedReportTask implements Runnable {
    public final Callback2 reporter;

    public DelayedReportTask(Callback2 reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        // Each run reports a new error with code 3 to the reporter.
        this.reporter.onError(new CodedException(3));
    }
}
