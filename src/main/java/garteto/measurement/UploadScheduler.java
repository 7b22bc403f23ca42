package garteto.measurement;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Schedules uploads with an AlarmManager alarm and, from API 24, a JobScheduler job. Both are
 * cancelled together so neither survives alone.
 */
public final class UploadScheduler extends UploadComponent {
    public final AlarmManager alarmManager;
    public Integer jobId;
    public final DelayedWorker jobUploader;

    public UploadScheduler(AnalyticsController analyticsController) {
        super(analyticsController);
        this.alarmManager = (AlarmManager) this.serviceContext.context.getSystemService("alarm");
        this.jobUploader = new DelayedUploadRunnable(this, analyticsController.provider, analyticsController);
    }

    @Override
    public final boolean onInitialize() {
        // Clears any alarm or job left from an earlier process, so scheduling starts with nothing
        // pending.
        this.alarmManager.cancel(uploadPendingIntent());
        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
        return false;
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
        // Uses the same derived id as scheduling, so the cancel finds that job.
        int jobId = jobId();
        getLogger().debugLogger.info("Cancelling job. JobID", jobId);
        jobScheduler.cancel(jobId);
    }

    // The job id is derived from the package name and cached after the first call.
    public final int jobId() {
        if (this.jobId == null) {
            String prefix = "measurement";
            String packageName = String.valueOf(this.serviceContext.context.getPackageName());
            // Key is "measurement" followed by the package name. An empty package name hashes the
            // prefix alone.
            this.jobId = (packageName.length() != 0 ? prefix.concat(packageName) : new String(prefix)).hashCode();
        }
        return this.jobId;
    }

    public final PendingIntent uploadPendingIntent() {
        Context context = this.serviceContext.context;
        // Cancelling matches on this exact intent, request code 0 and flags 0. Changing any of
        // them stops cancel from finding earlier alarms.
        return PendingIntent.getBroadcast(context, 0, new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD"), 0);
    }
}
