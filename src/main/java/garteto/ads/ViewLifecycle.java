package garteto.ads;

import android.view.View;

/**
 * An ad shown in a view: the view, whether it is in the foreground, and its background.
 */
public interface ViewLifecycle {
    View getView();

    boolean isInForeground();

    void setBackgroundColor(int color);
}
