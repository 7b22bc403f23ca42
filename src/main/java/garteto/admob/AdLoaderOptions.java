package garteto.admob;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import garteto.ads.AdSize2;
import garteto.ads.MainHandler;

/**
 * The size of an ad in dp. A width of -1 means the screen width, a height of -2 an adaptive
 * height, and -3 by -4 a fluid ad, which takes the size of DEFAULT.
 */
public final class AdLoaderOptions {
    public static final AdLoaderOptions DEFAULT = new AdLoaderOptions(320, 50, "320x50_mb");
    public static final AdLoaderOptions INVALID = new AdLoaderOptions(0, 0, "invalid");

    public final int width;
    public final int height;
    public final String sizeName;
    /** Set on an anchored adaptive size: the width is given and the height is chosen from it. */
    public boolean autoWidth;
    /** Set on an inline adaptive size, which then takes fixedHeight as its height. */
    public boolean fullWidth;
    public int fixedHeight;

    public AdLoaderOptions(int width, int height, String sizeName) {
        this.width = width;
        this.height = height;
        this.sizeName = sizeName;
    }

    /** The width in pixels: the screen width for -1, -1 for a fluid size. */
    public final int getWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (this.width == -3 || this.width == -4) {
            return -1;
        }
        return this.width == -1 ? AdSize2.getScreenWidth(metrics) : MainHandler.dpToPx(metrics, this.width);
    }

    /** The height in pixels: the adaptive height for -2, -1 for a fluid size. */
    public final int getHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (this.height == -3 || this.height == -4) {
            return -1;
        }
        return MainHandler.dpToPx(metrics, this.height == -2 ? AdSize2.getAdaptiveHeight(metrics) : this.height);
    }

    /**
     * The anchored adaptive banner size for the given width in dp, in the current orientation.
     * The height follows the width in the ratio of the standard sizes (320x50, 468x60, 728x90),
     * is at least 50 dp and at most 90 dp or 15% of the screen height, whichever is less. For
     * example, 411 dp wide on a 683 dp high screen gives 411x64.
     */
    public static AdLoaderOptions getAdSize(Activity activity, int width) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenHeight = (int) (metrics.heightPixels / metrics.density);
        int height;
        if (width > 655) {
            height = Math.round(width / 728.0f * 90.0f);
        } else if (width > 632) {
            height = 81;
        } else if (width > 526) {
            height = Math.round(width / 468.0f * 60.0f);
        } else if (width > 432) {
            height = 68;
        } else {
            height = Math.round(width / 320.0f * 50.0f);
        }
        height = Math.max(Math.min(height, Math.min(90, Math.round(screenHeight * 0.15f))), 50);
        AdLoaderOptions size = new AdLoaderOptions(width, height, width + "x" + height + "_as");
        size.autoWidth = true;
        return size;
    }
}
