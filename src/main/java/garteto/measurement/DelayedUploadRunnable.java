/*
 * Upload step run through the DelayedWorker base. execute cancels pending uploads through the
 * scheduler, logs at verbose level, and then asks the controller to start an upload.
 */
package garteto.measurement;

public final class DelayedUploadRunnable extends DelayedWorker
{
    public final AnalyticsController uploader;
    public final UploadScheduler uploadTask;
    
    public DelayedUploadRunnable(final UploadScheduler uploadTask, final ServiceProvider serviceProvider, final AnalyticsController uploader) {
        super(serviceProvider);
        this.uploadTask = uploadTask;
        this.uploader = uploader;
    }
    
    @Override
    public final void execute() {
        this.uploadTask.cancelAllUploads();
        this.uploadTask.getLogger().verboseSink.log("Starting upload from DelayedRunnable");
        this.uploader.startUpload();
    }
}
