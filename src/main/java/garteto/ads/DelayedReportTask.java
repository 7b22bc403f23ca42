/*
 * Runnable that, when run, reports a failure carrying code 3 to the held DbCallback.
 */
package garteto.ads;

public final class DelayedReportTask implements Runnable {
    public final DbCallback reporter;

    public DelayedReportTask(DbCallback reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        this.reporter.onFailure(new CodedException(3));
    }
}
