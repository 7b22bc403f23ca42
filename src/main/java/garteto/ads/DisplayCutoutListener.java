/*
 * Records the display cutout's bounding rectangles as the analytics config name when insets are
 * applied. It then turns cutout handling off for the activity and lets the view apply the insets
 * as usual.
 */
package garteto.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.Locale;

import garteto.core.ServiceLocator;

public final class DisplayCutoutListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Activity activity = this.activity;
        // The rectangles are gathered only while the config name is null; otherwise the call skips
        // to the last two steps.
        if (ServiceLocator.instance.analytics.getConfig().getName() == null) {
            DisplayCutout displayCutout = insets.getDisplayCutout();
            String str = "";
            if (displayCutout != null) {
                AdPreferences config = ServiceLocator.instance.analytics.getConfig();
                // Joins the bounding rects of the cutout with "|"
                for (Rect rect : displayCutout.getBoundingRects()) {
                    String format = String.format(Locale.US, "", new Object[]{Integer.valueOf(rect.left), Integer.valueOf(rect.top), Integer.valueOf(rect.right), Integer.valueOf(rect.bottom)});
                    // A separator goes in only when earlier rects have already left text behind.
                    if (!TextUtils.isEmpty(str)) {
                        str = String.valueOf(str).concat("|");
                    }
                    String valueOf = String.valueOf(str);
                    str = String.valueOf(format);
                    // If the formatted rect text is empty, the running text is kept as it was;
                    // otherwise the formatted text is appended to it.
                    str = str.length() != 0 ? valueOf.concat(str) : new String(valueOf);
                }
                config.setName(str);
            } else {
                ServiceLocator.instance.analytics.getConfig().setName("");
            }
        }
        // This runs on every call, whether or not the rectangles were gathered.
        DisplayCutoutHelper.setCutoutEnabled(false, activity);
        return view.onApplyWindowInsets(insets);
    }

    public DisplayCutoutListener(DisplayCutoutHelper helper, Activity activity) {
        this.activity = activity;
    }
}
