/*
 * Background task that samples frameCount evenly spaced frames of the video at path, from
 * startTimeMs to endTimeMs. Each non-null frame is scaled to the TrimVideoUtils thumbnail size and
 * passed, with the spacing, to callback.onResult in time order.
 */
package garteto.trimmer;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import garteto.callback.FrameSink;

public final class FrameExtractTask extends garteto.tasks.TaskExecutor.BackgroundTask {
    public final FrameSink callback;
    public final long endTimeMs;
    public final int frameCount;
    public final String path;
    public final long startTimeMs;

    public FrameExtractTask(String id, long id2, String name, String path, long endTimeMs, long startTimeMs, int frameCount, FrameSink backgroundTaskSink) {
        super(id, id2, name);
        this.path = path;
        this.endTimeMs = endTimeMs;
        this.startTimeMs = startTimeMs;
        this.frameCount = frameCount;
        this.callback = backgroundTaskSink;
    }

    @Override
    public void extractFrames() {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
            mediaMetadataRetriever.setDataSource(this.path);
            // The span is split into frameCount - 1 gaps, so the first and last samples land on
            // the ends. For example, start 0, end 10000 and frameCount 5 give 2500 ms, sampling at
            // 0, 2500, 5000, 7500 and 10000. frameCount 1 divides by zero; the exception is caught
            // below and no frame is sent.
            long j = ((long) this.frameCount) - 1;
            long j2 = (this.endTimeMs - this.startTimeMs) / j;
            for (long j3 = 0; j3 < ((long) this.frameCount); j3++) {
                // getFrameAtTime takes microseconds, hence the factor of 1000.
                Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime((this.startTimeMs + (j2 * j3)) * 1000, 2);
                if (frameAtTime != null) {
                    try {
                        // If scaling throws, the unscaled frame is still delivered.
                        frameAtTime = Bitmap.createScaledBitmap(frameAtTime, TrimVideoUtils.thumbWidth, TrimVideoUtils.thumbHeight, false);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    this.callback.onResult(frameAtTime, (int) j2);
                }
            }
            } finally {
                // In finally, so the retriever is released even when setDataSource or a frame
                // fetch throws.
                mediaMetadataRetriever.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
