package garteto.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Executor;

/**
 * Decodes the images of native ads, on its own executor.
 */
public final class SignalsFetcher {
    public final Executor executor;

    public SignalsFetcher(Executor executor) {
        this.executor = executor;
    }

    /**
     * Decodes the image bytes with the options; with inJustDecodeBounds only the options' sizes
     * are filled and null is returned.
     */
    public final Bitmap decodeBitmap(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
