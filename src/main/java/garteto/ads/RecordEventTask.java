package garteto.ads;

/**
 * Records how a labelled step ended, 0 or its error code, and how long it took.
 */
public final class RecordEventTask implements DbCallback<Object> {
    public final EventRecorder recorder;
    public final String label;
    public final long startTime;

    public RecordEventTask(EventRecorder recorder, String label, long startTime) {
        this.recorder = recorder;
        this.label = label;
        this.startTime = startTime;
    }

    @Override
    public final void onSuccess(Object result) {
        EventRecorder.record(this.recorder, this.label, 0, this.recorder.settings.now() - this.startTime);
    }

    @Override
    public final void onFailure(Throwable t) {
        EventRecorder.record(this.recorder, this.label, CodedException.getErrorCode(t), this.recorder.settings.now() - this.startTime);
    }
}
