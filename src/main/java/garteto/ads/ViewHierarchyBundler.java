/*
 * Adds a view_hierarchy bundle to a caller's Bundle when the adKeyEnabled flag is on. It holds the
 * top activity's class name, the ad's width and height, and the parent parcelables when any were
 * given. With the flag off, the bundle is left untouched.
 */
package garteto.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

import garteto.core.ServiceLocator;

public final class ViewHierarchyBundler implements BundleSetter {

    public final Context context;
    public final AdSize2 adSize;
    public final List<Parcelable> parents;

    public ViewHierarchyBundler(Context context, AdSize2 adSize, List<Parcelable> parents) {
        this.context = context;
        this.adSize = adSize;
        this.parents = parents;
    }

    @Override
    public final void fill(Object o) {
        // The argument must be a Bundle; anything else throws ClassCastException before the flag
        // is read.
        Bundle bundle = (Bundle) o;
        if (AdFeatureFlags.adKeyEnabled.getValue().booleanValue()) {
            Bundle viewHierarchyBundle = new Bundle();
            AdsSettings activityHelper = ServiceLocator.instance.navigation;
            String activityName = null;
            try {
                // Any failure while looking up the running task, as well as a missing service or
                // an empty result, leaves activityName null, and null is still stored under
                // activity.
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                    if (runningTasks != null && !runningTasks.isEmpty()) {
                        ActivityManager.RunningTaskInfo taskInfo = runningTasks.get(0);
                        if (taskInfo != null && taskInfo.topActivity != null) {
                            activityName = taskInfo.topActivity.getClassName();
                        }
                    }
                }
            } catch (Exception e) {
                // the activity name stays null
            }
            viewHierarchyBundle.putString("activity", activityName);

            Bundle sizeBundle = new Bundle();
            sizeBundle.putInt("width", adSize.width);
            sizeBundle.putInt("height", adSize.height);
            viewHierarchyBundle.putBundle("size", sizeBundle);

            // An empty parents list adds no parents key at all, not an empty array.
            if (parents.size() > 0)
                viewHierarchyBundle.putParcelableArray("parents", parents.toArray(new Parcelable[parents.size()]));

            bundle.putBundle("view_hierarchy", viewHierarchyBundle);
        }
    }
}
