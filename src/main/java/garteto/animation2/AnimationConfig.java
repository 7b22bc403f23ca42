/*
 * Picks an animation mode once when the class loads: 1 below API 21, otherwise 2.
 */
package garteto.animation2;

import android.os.Build;

public class AnimationConfig {

    public static int mode;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 21) {
            mode = 1;
        } else if (sdkInt >= 21) {
            mode = 2;
        }
    }
}
