package garteto.ads;

/**
 * Runnable that passes the stored message to the flush owner's listener as an error with a fixed
 * title.
 */
public final class ErrorReportTask implements java.lang.Runnable {

    public final FlushOwner flushListener;
    public final String     errorMsg;

    public ErrorReportTask(FlushOwner flushListener, String errorMsg) {
        this.flushListener = flushListener;
        this.errorMsg = errorMsg;
    }

    @Override
    public final void run() {
        FlushOwner flushOwner = this.flushListener;
        String message = this.errorMsg;
        // The listener is read at run time, not at construction; if it is null then, the message
        // is dropped.
        AdViewListener listener = flushOwner.listener;
        if (listener != null) {
            listener.onError("ExoPlayerAdapter error", message);
        }
    }
}
