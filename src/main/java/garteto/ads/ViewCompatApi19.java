/*
 * API 19 variant that answers attachment from the view's own window-attachment flag and builds
 * layout params of -1 by -1, MATCH_PARENT in both dimensions.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(19)
public class ViewCompatApi19 extends FreeDiskSpaceProbe {
    @Override
    public final boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }

    @Override
    public final ViewGroup.LayoutParams createDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(-1, -1);
    }
}
