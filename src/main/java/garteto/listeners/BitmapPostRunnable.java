/*
 * Hands one bitmap to the framesAdapter of the host's activity when run, keeping the host and
 * bitmap from construction until then.
 */
package garteto.listeners;

import android.graphics.Bitmap;

public class BitmapPostRunnable implements Runnable {
    public final BitmapResultCallback host;
    public final Bitmap bitmap;

    public BitmapPostRunnable(BitmapResultCallback host, Bitmap bitmap) {
        this.host = host;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.host.activity.framesAdapter.addBitmap(this.bitmap);
    }
}
