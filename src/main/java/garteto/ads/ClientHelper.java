package garteto.ads;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * The looper the SDK's service clients run their callbacks on: one background thread, started
 * the first time it is asked for.
 */
public final class ClientHelper {
    public final Object lock = new Object();
    public HandlerThread thread;

    public final Looper getLooper() {
        synchronized (this.lock) {
            if (this.thread == null) {
                AdLog.debug("Starting the looper thread.");
                this.thread = new HandlerThread("LooperProvider");
                this.thread.start();
            }
            return this.thread.getLooper();
        }
    }
}
