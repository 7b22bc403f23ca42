/*
 * Describes an ad slot's size and kind, and carries it across a Parcel. The factory methods and
 * the full constructor build fixed kinds (banner, rewarded, invalid, interstitial) from literal
 * values. The Context constructor instead derives dp and pixel sizes from one or more
 * AdLoaderOptions and the device's display metrics, and builds one nested size per option into
 * multiSizes. writeToParcel writes every field under its own numeric tag, and the instance is read
 * back through CREATOR.
 */
package garteto.ads;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import garteto.admob.AdLoaderOptions;
import garteto.parcel.ParcelableBase;
import garteto.common.ParcelWriter;

public final class AdSize2 extends ParcelableBase {
    /**
     * Instances written by writeToParcel are rebuilt through this creator.
     */
    public static final Parcelable.Creator<AdSize2> CREATOR = new ParamsParcelCreator();
    public final boolean isFixed;
    public final boolean isFluid;
    /**
     * These flags are not final, so callers may change them after construction, unlike the size
     * fields.
     */
    public boolean isAutoWidth;
    public boolean isFullWidth;
    public final int width;
    public final int height;
    public final int screenWidth;
    /**
     * adHeight is the chosen height in pixels, while height keeps the requested value, which may
     * be -2 for the adaptive case.
     */
    public final int adHeight;
    public final String sizeString;
    /**
     * Non-null only when the Context constructor got more than one option; its entries are built
     * from single options, so they never nest further.
     */
    public final AdSize2[] multiSizes;
    public final boolean isBanner;
    public boolean isInline;
    public boolean isRewarded;
    public boolean isInterstitial;

    /**
     * Default instance: size string "interstitial_mb", isFixed set, all dimensions zero and no
     * other flag set.
     */
    public AdSize2() {
        this("interstitial_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false);
    }

    public static int getScreenWidth(DisplayMetrics displayMetrics) {
        return displayMetrics.widthPixels;
    }

    public static AdSize2 createBanner() {
        return new AdSize2("320x50_mb", 0, 0, false, 0, 0, null, true, false, false, false, false, false, false);
    }

    /**
     * Converts the screen height to dp and maps it to an ad height in dp: up to 400 gives 32, up
     * to 720 gives 50, taller gives 90. For example, 1920 px at density 3 is 640 dp, so the result
     * is 50.
     */
    public static int getAdaptiveHeight(DisplayMetrics displayMetrics) {
        int areaMaxHeight = (int) (displayMetrics.heightPixels / displayMetrics.density);
        if (areaMaxHeight <= 400) {
            return 32;
        }
        return areaMaxHeight <= 720 ? 50 : 90;
    }

    public static AdSize2 createRewarded() {
        return new AdSize2("reward_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false);
    }

    public static AdSize2 createInvalid() {
        return new AdSize2("invalid", 0, 0, false, 0, 0, null, false, false, false, true, false, false, false);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value from beginHeader is handed back to finishHeader, which closes the block once
        // all tagged fields are written.
        int dataSize = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeString(dest, 2, this.sizeString, false);
        ParcelWriter.writeInt(dest, 3, this.height);
        ParcelWriter.writeInt(dest, 4, this.adHeight);
        ParcelWriter.writeBoolean(dest, 5, this.isFixed);
        ParcelWriter.writeInt(dest, 6, this.width);
        ParcelWriter.writeInt(dest, 7, this.screenWidth);
        // multiSizes is null for single-option sizes, so the writer receives a null array in that
        // case.
        ParcelWriter.writeTypedArray(dest, 8, this.multiSizes, flags, false);
        ParcelWriter.writeBoolean(dest, 9, this.isBanner);
        ParcelWriter.writeBoolean(dest, 10, this.isFluid);
        ParcelWriter.writeBoolean(dest, 11, this.isInline);
        ParcelWriter.writeBoolean(dest, 12, this.isRewarded);
        ParcelWriter.writeBoolean(dest, 13, this.isInterstitial);
        ParcelWriter.writeBoolean(dest, 14, this.isAutoWidth);
        ParcelWriter.writeBoolean(dest, 15, this.isFullWidth);
        ParcelWriter.finishHeader(dest, dataSize);
    }

    public AdSize2(Context context, AdLoaderOptions adLoaderOptions) {
        this(context, new AdLoaderOptions[]{adLoaderOptions});
    }

    /**
     * caps must hold at least one element, because caps[0] is read unconditionally and an empty
     * array throws. The first option alone sets this object's own width, height and flags.
     */
    public AdSize2(Context context, AdLoaderOptions[] caps) {
        AdLoaderOptions cap = caps[0];
        this.isFixed = false;
        // Fluid is recognised only by the pair width -3 and height -4; its dimensions then come
        // from AdLoaderOptions.DEFAULT instead of the option.
        this.isFluid = cap.width == -3 && cap.height == -4;
        this.isAutoWidth = cap.autoWidth;
        this.isFullWidth = cap.fullWidth;
        if (this.isFluid) {
            this.width = AdLoaderOptions.DEFAULT.width;
            this.height = AdLoaderOptions.DEFAULT.height;
        } else if (this.isFullWidth) {
            this.width = cap.width;
            // A full-width option takes its height from fixedHeight rather than height.
            this.height = cap.fixedHeight;
        } else {
            this.width = cap.width;
            this.height = cap.height;
        }
        final boolean widthSet;
        int w;
        int h;
        // A width of -1 means the width is measured from the screen, and a height of -2 selects
        // getAdaptiveHeight.
        widthSet = this.width == -1;
        final boolean heightSet1;
        heightSet1 = this.height == -2;
        final DisplayMetrics metrics;
        metrics = context.getResources().getDisplayMetrics();
        if (widthSet) {
            MainHandler helper = AdsComponents.INSTANCE.helper;
            boolean isLandscapePhone = false;
            // Orientation 2 is landscape; only a landscape screen under 600 dp tall goes through
            // the navigation-bar check below.
            if (context.getResources().getConfiguration().orientation == 2) {
                DisplayMetrics current = context.getResources().getDisplayMetrics();
                isLandscapePhone = (int) (current.heightPixels / current.density) < 600;
            }
            if (isLandscapePhone) {
                MainHandler landscapeHelper = AdsComponents.INSTANCE.helper;
                DisplayMetrics sharedMetrics = context.getResources().getDisplayMetrics();
                // Real and visible metrics are read one after the other into the same
                // DisplayMetrics object, so each pair is copied into locals before the next call
                // overwrites it.
                Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
                defaultDisplay.getRealMetrics(sharedMetrics);
                int realHeight = sharedMetrics.heightPixels;
                int realWidth = sharedMetrics.widthPixels;
                defaultDisplay.getMetrics(sharedMetrics);
                int visibleHeight = sharedMetrics.heightPixels;
                int visibleWidth = sharedMetrics.widthPixels;
                // Equal real and visible sizes: the navigation bar width is taken off the screen width
                if (visibleHeight == realHeight && visibleWidth == realWidth) {
                    int fullWidth = metrics.widthPixels;
                    MainHandler navigationHelper = AdsComponents.INSTANCE.helper;
                    // The dimension is looked up by name among the platform resources; if it is
                    // not found (identifier 0), nothing is subtracted.
                    int identifier = context.getResources().getIdentifier("navigation_bar_width", "dimen", "android");
                    this.screenWidth = fullWidth
                            - (identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0);
                } else {
                    this.screenWidth = metrics.widthPixels;
                }
            } else {
                this.screenWidth = metrics.widthPixels;
            }
            double ceilw;
            // Converts pixels to dp and rounds up unless the fraction is below 0.01. For example,
            // 1080 px at density 2.625 is about 411.43 dp, giving 412, while 412.005 stays 412.
            ceilw = (double) (this.screenWidth / metrics.density);
            w = (int) ceilw;
            if (ceilw - (double) w >= 0.01) {
                w += 1;
            }
        } else {
            w = this.width;
            MainHandler helper = AdsComponents.INSTANCE.helper;
            // With a given dp width, screenWidth becomes that width in pixels rather than the
            // device width.
            this.screenWidth = MainHandler.dpToPx(metrics, w);
        }
        if (heightSet1) {
            h = getAdaptiveHeight(metrics);
        } else {
            h = this.height;
        }
        MainHandler helper = AdsComponents.INSTANCE.helper;
        this.adHeight = MainHandler.dpToPx(metrics, h);

        // Measured sizes are named "WxH_as" from the dp values: width -1 and height -2 on a 412 by
        // 640 dp screen give "412x50_as". Fluid sizes use "320x50_mb", and any other size keeps
        // the option's own sizeName.
        if (widthSet || heightSet1) {
            this.sizeString = w + "x" + h + "_as";
        } else if (this.isFullWidth) {
            // This branch is only reached when neither measured case applies, so the option's own
            // width and fixedHeight form the name.
            this.sizeString = width + "x" + height + "_as";
        } else if (this.isFluid) {
            this.sizeString = "320x50_mb";
        } else {
            this.sizeString = cap.sizeName;
        }
        if (caps.length > 1) {
            this.multiSizes = new AdSize2[caps.length];
            // Each entry, including index 0, is rebuilt from a single option, so multiSizes[0]
            // repeats this object's own size and recursion stops after one level.
            for (int i = 0; i < caps.length; i++) {
                this.multiSizes[i] = new AdSize2(context, caps[i]);
            }
        } else {
            this.multiSizes = null;
        }
        // Sizes built from options start as neither banner nor inline; only the literal
        // constructor can set those.
        this.isBanner = false;
        this.isInline = false;
    }

    /**
     * Assigns every field as given, with no checks. The factory methods depend on this argument
     * order, where height is second and width comes after isFixed.
     */
    public AdSize2(String sizeString, int height, int adHeight, boolean isFixed, int width, int screenWidth, AdSize2[] multiSizes, boolean isBanner, boolean isFluid, boolean isInline, boolean isRewarded, boolean isInterstitial, boolean isAutoWidth, boolean isFullWidth) {
        this.sizeString = sizeString;
        this.height = height;
        this.adHeight = adHeight;
        this.isFixed = isFixed;
        this.width = width;
        this.screenWidth = screenWidth;
        this.multiSizes = multiSizes;
        this.isBanner = isBanner;
        this.isFluid = isFluid;
        this.isInline = isInline;
        this.isRewarded = isRewarded;
        this.isInterstitial = isInterstitial;
        this.isAutoWidth = isAutoWidth;
        this.isFullWidth = isFullWidth;
    }
}
