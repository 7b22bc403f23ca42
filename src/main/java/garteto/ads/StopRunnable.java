package garteto.ads;

import android.os.Looper;

/**
 * Ends the looper of the thread it runs on.
 */
public final class StopRunnable implements Runnable {
    @Override
    public final void run() {
        Looper.myLooper().quit();
    }
}
