package garteto.ads;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;

/**
 * The platform helpers for API level 17 and up.
 */
@TargetApi(17)
public class SpaceProbe extends NetworkHelper {
    /** Free space on the data partition in KiB; -1 where it can't be measured. */
    public long measure() {
        return -1L;
    }

    /** The screen orientation that keeps the current one. */
    public int getTypeId() {
        return ActivityInfo.SCREEN_ORIENTATION_NOSENSOR;
    }
}
