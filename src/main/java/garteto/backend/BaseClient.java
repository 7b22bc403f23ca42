package garteto.backend;

import android.os.Looper;

/**
 * The default backend: it counts as available on the main thread.
 */
public class BaseClient extends Backend {
    @Override
    public boolean isAvailable() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
