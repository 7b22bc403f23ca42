/*
 * Finishes an upload job. It logs that the last upload request was processed, then tells the job
 * service's callback to finish the job.
 */
package garteto.measurement;

import android.app.job.JobParameters;

public final class JobUploadRunnable implements Runnable {
    public final JobServiceHelper jobService;
    public final LogDispatcher helper;
    public final JobParameters jobParams;

    @Override
    public final void run() {
        JobServiceHelper jobService = this.jobService;
        LogDispatcher helper = this.helper;
        JobParameters jobParams = this.jobParams;
        // A null job service ends the run with a NullPointerException before anything is logged.
        if (jobService == null) {
            throw null;
        }
        // The following finishJob call passes false, so the job is reported as done and is not
        // rescheduled.
        helper.verboseSink.log("AppMeasurementJobService processed last upload request.");
        ((JobServiceCallback) jobService.callback).finishJob(jobParams, false);
    }

    public JobUploadRunnable(JobServiceHelper jobService, LogDispatcher helper, JobParameters jobParams) {
        this.jobService = jobService;
        this.helper = helper;
        this.jobParams = jobParams;
    }
}
