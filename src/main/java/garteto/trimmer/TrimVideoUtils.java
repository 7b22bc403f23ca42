package garteto.trimmer;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import garteto.callback.FrameSink;
import garteto.tasks.TaskExecutor;

/**
 * Sizes of the trim strip and the frame extraction behind it. The strip is the screen width less
 * recyclerViewPadding on each side, and ten frames fill it. maxShootDuration is the longest span, in
 * ms, that the range bar covers; a longer video gets ten frames per such span.
 */
public class TrimVideoUtils {
    public static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    public static int recyclerViewPadding = (int) (20 * metrics.density);
    public static int videoFramesWidth = metrics.widthPixels - 2 * recyclerViewPadding;
    public static int thumbWidth = videoFramesWidth / 10;
    public static int thumbHeight = (int) (56 * metrics.density);
    public static long maxShootDuration = 30000L;
    /** Length of the video being trimmed, in seconds. */
    public static int videoDuration;

    public static void setVideoDuration(int seconds) {
        videoDuration = seconds;
    }

    /**
     * Takes count frames spread evenly from startMs to endMs of the video in the background and hands
     * each one, scaled to thumbWidth x thumbHeight, to callback.
     */
    public static void extractFrames(String path, int count, long startMs, long endMs, FrameSink callback) {
        TaskExecutor.execute(new FrameExtractTask("", 0L, "", path, endMs, startMs, count, callback));
    }
}
