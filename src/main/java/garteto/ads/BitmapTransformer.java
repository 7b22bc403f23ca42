/*
 * Converts a decoded Bitmap into a NativeAdImageStub that carries the URL, scale and size fixed at
 * construction.
 */
package garteto.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapTransformer implements Converter {
    public final int height;
    public final int width;
    public final double scale;
    public final String url;

    public BitmapTransformer(String str, double d, int i, int i2) {
        this.url = str;
        this.scale = d;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object convert(Object obj) {
        // The input must be a Bitmap or the cast throws. The drawable uses the system resources,
        // and the URL is parsed again on each call.
        return new NativeAdImageStub(new BitmapDrawable(Resources.getSystem(), (Bitmap) obj), Uri.parse(this.url), this.scale, this.width, this.height);
    }
}
