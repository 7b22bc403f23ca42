/*
 * Ad listener that holds an Activity; its only override, onAdFailedToLoad, ignores load failures.
 */
package garteto.media;

import android.app.Activity;

import garteto.admob.AdListener;

public final class ActivityListener extends AdListener {

    public final Activity activity;

    public ActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int error) {

    }
}
