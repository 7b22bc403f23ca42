package garteto.ads;

import android.content.Context;

/**
 * Shows a loaded full screen ad.
 */
public interface AdShower {
    void showAd(boolean visible, Context context);
}
