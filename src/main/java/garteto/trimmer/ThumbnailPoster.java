/*
 * Runnable carrying one bitmap; run adds it to the adapter reached through owner.loader, so
 * whichever thread runs it makes that adapter call.
 */
package garteto.trimmer;

import android.graphics.Bitmap;

public class ThumbnailPoster implements Runnable {
    public final Bitmap bitmap;
    public final RequestKey owner;

    public ThumbnailPoster(RequestKey thumbnailLoaderRunnable, Bitmap bitmap) {
        this.owner = thumbnailLoaderRunnable;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.owner.loader.adapter.addBitmap(this.bitmap);
    }
}
