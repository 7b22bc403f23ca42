/*
 * On API 28, lets an activity's window lay out into the short-edge display cutout. This happens
 * only when a config flag is on, the analytics config has no name, and the activity is not in
 * multi-window mode. A DisplayCutoutListener is then installed on the decor view to handle window
 * insets. setCutoutEnabled writes the chosen cutout mode into the window attributes.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.core.ServiceLocator;

@ParametersAreNonnullByDefault
@TargetApi(28)
public final class DisplayCutoutHelper extends ViewCompatApi26 {
    @Override
    public final void applyToActivity(Activity activity) {
        ConfigKey<Boolean> flag = ConfigKeys.DISPLAY_CUTOUT_ENABLED;
        if (AdsComponents.INSTANCE.analytics.get(flag).booleanValue()
                && ServiceLocator.instance.analytics.getConfig().getName() == null
                && !activity.isInMultiWindowMode()) {
            setCutoutEnabled(true, activity);
            activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new DisplayCutoutListener(this, activity));
        }
    }

    public static void setCutoutEnabled(boolean enabled, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 1 = short edges, 2 = never
        int mode = enabled ? 1 : 2;
        // setAttributes is called only when the mode actually differs, so repeated calls with the
        // same value leave the window untouched.
        if (mode != params.layoutInDisplayCutoutMode) {
            params.layoutInDisplayCutoutMode = mode;
            window.setAttributes(params);
        }
    }
}
