/*
 * Decides whether an activity is in multi-window mode, under config flags read from AdsComponents
 * analytics. One flag turns detection off entirely. A second flag hands the answer to the
 * platform. Otherwise the activity's configured size is compared with the full display size.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import garteto.core.ServiceLocator;

/**
 * Activity.isInMultiWindowMode exists only from API 24.
 */
@TargetApi(24)
public class MultiWindowDetector extends WebViewAdapter2 {
    @Override
    public final boolean isMultiWindow(Activity activity, Configuration configuration) {
        ConfigKey<Boolean> multiWindowEnabled = ConfigKeys.multiWindowEnabled;
        // With detection disabled, the result is always false and no size is measured.
        if (!AdsComponents.INSTANCE.analytics.get(multiWindowEnabled).booleanValue()) {
            return false;
        }
        ConfigKey<Boolean> useNativeMultiWindow = ConfigKeys.useNativeMultiWindow;
        if (AdsComponents.INSTANCE.analytics.get(useNativeMultiWindow).booleanValue()) {
            return activity.isInMultiWindowMode();
        }
        MainHandler helper = AdsComponents.INSTANCE.helper;
        int screenHeightDp = configuration.screenHeightDp;
        // The configuration reports its size in dp, so both sides are turned into pixels before
        // being compared with the display metrics.
        int heightPx = MainHandler.dpToPx(activity.getResources().getDisplayMetrics(), screenHeightDp);
        int screenWidthDp = configuration.screenWidthDp;
        int widthPx = MainHandler.dpToPx(activity.getResources().getDisplayMetrics(), screenWidthDp);
        WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService("window");
        AdsSettings navigation = ServiceLocator.instance.navigation;
        DisplayMetrics displayMetrics = AdsSettings.getDisplayMetrics(windowManager);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the status_bar_height resource is missing, the identifier is 0 and no status bar
        // height is added.
        int statusBarHeight = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
        double density = activity.getResources().getDisplayMetrics().density;
        // Rounds density plus 0.5 half up. For density 2.0, round(2.5) gives 3, and for density
        // 2.75, round(3.25) gives 3.
        int round = (int) Math.round(density + 0.5);
        ConfigKey<Integer> toleranceDp = ConfigKeys.toleranceDp;
        // The configured dp tolerance is scaled by that factor. A tolerance of 10 at density 2.0
        // allows 30 pixels of difference on each axis.
        int tolerance = AdsComponents.INSTANCE.analytics.get(toleranceDp).intValue() * round;
        // The activity counts as full screen when its size matches the display within the tolerance.
        return !(Math.abs(heightPixels - (heightPx + statusBarHeight)) <= tolerance
                && Math.abs(widthPixels - widthPx) <= tolerance);
    }
}
