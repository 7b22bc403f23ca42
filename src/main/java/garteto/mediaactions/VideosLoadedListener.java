/*
 * Receives the loaded video list for MuteVideoFragment, stores it in the fragment's static
 * videoList, and then has the fragment rebuild its list on the UI thread.
 */
package garteto.mediaactions;

import java.util.List;

import android.app.Activity;

import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;

public class VideosLoadedListener implements VideoFileLoader.VideoListCallback {
    public final MuteVideoFragment owner;

    public VideosLoadedListener(MuteVideoFragment muteVideoFragment) {
        this.owner = muteVideoFragment;
    }

    @Override
    public void onVideoListLoaded(List<MediaFileDetails> list) {
        MuteVideoFragment.videoList = list;
        Activity activity = this.owner.getActivity();
        // A detached fragment has no activity, so the list is stored but not displayed.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MuteVideoFragment.populateList(VideosLoadedListener.this.owner);
                }
            });
        }
    }
}
