/*
 * Receives a loaded video list and stores it in BoomerangListFragment's static videoList, then has
 * setupList build that fragment's list. If the fragment has no activity, the list is only stored.
 */
package garteto.mediaactions;

import java.util.List;

import android.app.Activity;

import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;

public class OutputLoadCallback implements VideoFileLoader.VideoListCallback {
    public final BoomerangListFragment owner;

    public OutputLoadCallback(BoomerangListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoListLoaded(List<MediaFileDetails> videoList) {
        BoomerangListFragment.videoList = videoList;
        Activity activity = owner.getActivity();
        if (activity != null) {
            // setupList works on views, so it is posted to the activity's UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BoomerangListFragment.setupList(owner);
                }
            });
        }

    }
}
