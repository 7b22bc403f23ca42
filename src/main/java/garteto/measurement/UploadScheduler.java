/*
 * Schedules deferred uploads through up to three mechanisms. For delays below the upload-interval
 * flag it uses an in-process DelayedUploadRunnable; in addition, it uses a JobScheduler job on API
 * 24 or later and a repeating alarm below that. The job is keyed by a per-package id and the alarm
 * by an identical broadcast PendingIntent, so both can be cancelled again, and schedule() clears
 * all three before setting new ones.
 */
package garteto.measurement;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.SystemClock;

public final class UploadScheduler extends UploadComponent {
    public final AlarmManager alarmManager;
    public Integer jobId;
    public final DelayedWorker jobUploader;

    public UploadScheduler(AnalyticsController analyticsController) {
        super(analyticsController);
        this.alarmManager = (AlarmManager) this.serviceContext.context.getSystemService("alarm");
        this.jobUploader = new DelayedUploadRunnable(this, this, analyticsController);
    }

    @Override
    public final boolean onInitialize() {
        this.alarmManager.cancel(uploadPendingIntent());
        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
        return false;
    }

    /**
     * Schedules the upload after the delay: within the upload interval on the main thread's
     * handler, and later through the job scheduler or the alarm when the app registers their
     * components.
     */
    public final void schedule(long delay) {
        // Clearing first makes each call replace the previous schedule. This call throws unless
        // the component has been initialized.
        cancelAllUploads();
        Context context = this.serviceContext.context;
        PackageManager packageManager = context.getPackageManager();
        // The in-process path is used alongside the job or alarm, not instead of it. For example,
        // if the flag resolves to 60000 and the delay is 30000, both are used; with a delay of
        // 90000, only the job or the alarm is set.
        if (delay < FeatureFlags.uploadInterval.getValue(null)) {
            getLogger().verboseSink.log("Scheduling upload with DelayedRunnable");
            this.jobUploader.schedule(delay);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            ComponentName service = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementJobService");
            if (packageManager.resolveService(new Intent().setComponent(service), 0) == null) {
                getLogger().debugSink.log("Job service not registered; no upload job scheduled");
                // Returning here also skips the alarm, so without a registered job service only
                // the in-process path can be scheduled.
                return;
            }
            int jobId = jobId();
            getLogger().verboseSink.log("Scheduling upload with JobScheduler");
            PersistableBundle extras = new PersistableBundle();
            extras.putString("action", "com.google.android.gms.measurement.UPLOAD");
            // The job may run once delay has passed and must run by twice the delay; for a delay
            // of 30000 that window is 30000 to 60000.
            JobInfo job = new JobInfo.Builder(jobId, service).setMinimumLatency(delay).setOverrideDeadline(delay << 1).setExtras(extras).build();
            getLogger().verboseSink.log("Scheduling job. JobID", jobId);
            ((JobScheduler) context.getSystemService("jobscheduler")).schedule(job);
        } else if (packageManager.queryBroadcastReceivers(new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).isEmpty()) {
            getLogger().debugSink.log("Receiver not registered; no upload alarm set");
        } else {
            getLogger().verboseSink.log("Scheduling upload with AlarmManager");
            // Type 2 is ELAPSED_REALTIME_WAKEUP, which matches the elapsedRealtime base of the
            // first trigger. The repeat interval is max(retry flag, delay), so a 60000 delay with
            // a 3600000 retry flag repeats roughly every 3600000.
            this.alarmManager.setInexactRepeating(2, SystemClock.elapsedRealtime() + delay, Math.max(FeatureFlags.retryInterval.getValue(null), delay), uploadPendingIntent());
        }
    }

    public final void cancelAllUploads() {
        checkInitialized();
        this.alarmManager.cancel(uploadPendingIntent());
        this.jobUploader.cancel();
        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
    }

    @TargetApi(24)
    public final void cancelJob() {
        JobScheduler jobScheduler = (JobScheduler) this.serviceContext.context.getSystemService("jobscheduler");
        int jobId = jobId();
        getLogger().debugSink.log("Cancelling job. JobID", jobId);
        jobScheduler.cancel(jobId);
    }

    // The job id is derived from the package name and cached after the first call.
    public final int jobId() {
        if (this.jobId == null) {
            String prefix = "measurement";
            String packageName = String.valueOf(this.serviceContext.context.getPackageName());
            this.jobId = (packageName.length() != 0 ? prefix.concat(packageName) : new String(prefix)).hashCode();
        }
        return this.jobId;
    }

    /**
     * The intent is built the same way on every call (same receiver, same action, request code 0),
     * so cancel() matches the PendingIntent that was given to setInexactRepeating.
     */
    public final PendingIntent uploadPendingIntent() {
        Context context = this.serviceContext.context;
        return PendingIntent.getBroadcast(context, 0, new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD"), 0);
    }
}
