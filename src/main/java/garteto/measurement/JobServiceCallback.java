/*
 * Callbacks from a job host: finish a job, with an option to reschedule it, handle an intent, and
 * decide whether a job id should stop.
 */
package garteto.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallback {
    void finishJob(JobParameters params, boolean reschedule);

    void handleIntent(Intent intent);

    boolean shouldStopJob(int jobId);
}
