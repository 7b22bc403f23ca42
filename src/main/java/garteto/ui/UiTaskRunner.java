package garteto.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs tasks on the main thread after a delay, such as handing the frames taken in the background to
 * the trimmer screens. Each task carries an id; cancelAll drops the tasks of that id not yet run.
 */
public final class UiTaskRunner {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs task on the main thread delayMs from now. The interned id is the token cancelAll matches. */
    public static void postTask(String id, Runnable task, long delayMs) {
        handler.postAtTime(task, id.intern(), SystemClock.uptimeMillis() + delayMs);
    }

    /** Drops the tasks posted under id that have not run yet. */
    public static void cancelAll(String id) {
        handler.removeCallbacksAndMessages(id.intern());
    }
}
