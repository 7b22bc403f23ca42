/*
 * Converts a network Response body into a decoded image. It sets the source density, uses RGB_565
 * for opaque images and, when a config flag is on, picks a power-of-two sample size from a
 * bounds-only first pass.
 */
package garteto.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder implements Converter
{
    public final SignalsFetcher decoder;
    public final double density;
    public final boolean isTransparent;
    
    public BitmapDecoder(final SignalsFetcher decoder, final double density, final boolean isTransparent) {
        this.decoder = decoder;
        this.density = density;
        this.isTransparent = isTransparent;
    }
    
    @Override
    public final Object convert(final Object o) {
        final Response response = (Response)o;
        final SignalsFetcher decoder = this.decoder;
        final byte[] data = response.data;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The density factor is scaled by the 160 dpi Android baseline. For example, 2.0 gives
        // inDensity 320.
        options.inDensity = (int) (this.density * 160.0);
        if (!this.isTransparent) {
            // RGB_565 has no alpha channel and uses 2 bytes per pixel, so this config is only used
            // when the image is not marked transparent.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.BITMAP_SAMPLING_ENABLED)) {
            // With inJustDecodeBounds set, a BitmapFactory decode only fills outWidth and
            // outHeight. The flag is cleared again before the real decode on the last line.
            options.inJustDecodeBounds = true;
            decoder.decodeBitmap(data, options);
            options.inJustDecodeBounds = false;
            final int pixels = options.outWidth * options.outHeight;
            // Sampling is skipped when the product is zero or negative. Example with a limit of
            // 1,000,000: 4,000,000 pixels gives 3999999/1000000 = 3, numberOfLeadingZeros(3) = 30,
            // (33-30)/2 = 1, so the sample size is 2. Each side is halved, giving about 1,000,000
            // pixels. At exactly 1,000,000 pixels the quotient is 0, (33-32)/2 = 0, and the sample
            // size is 1.
            if (pixels > 0) {
                // Power-of-two sample size that scales the image down towards the configured pixel budget
                options.inSampleSize = 1
                        << (33 - Integer.numberOfLeadingZeros((pixels - 1) / AdsComponents.INSTANCE.analytics.get(ConfigKeys.BITMAP_MAX_PIXELS).intValue())) / 2;
            }
        }
        return decoder.decodeBitmap(data, options);
    }
}
