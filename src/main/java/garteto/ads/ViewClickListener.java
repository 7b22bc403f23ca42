package garteto.ads;

import android.view.View;

/**
 * Told when an ad's view is clicked.
 */
public interface ViewClickListener {
    void onViewClicked(View view);
}
