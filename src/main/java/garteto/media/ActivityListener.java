package garteto.media;

import android.app.Activity;

import garteto.COM9.Aux;

public final class ActivityListener extends Aux {

    public final Activity activity;

    public ActivityListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Error codes reported here are ignored.
     */
    @Override
    public void do__3(int error) {

    }
}
