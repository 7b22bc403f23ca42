/*
 * Receives the loaded video list, stores it in BlurMaskFragment's static videoList, then rebuilds
 * the fragment's list on the UI thread if an activity is attached.
 */
package garteto.mediaactions;

import java.util.List;

import android.app.Activity;

import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;

public class VideoListLoadListener implements VideoFileLoader.VideoListCallback {
    public final BlurMaskFragment owner;

    public VideoListLoadListener(BlurMaskFragment blurMaskFragment) {
        this.owner = blurMaskFragment;
    }

    @Override
    public void onVideoListLoaded(List<MediaFileDetails> videos) {
        // Stored even when the fragment is detached, so the list is kept for a later populate.
        BlurMaskFragment.videoList = videos;
        Activity activity = owner.getActivity();
        // getActivity returns null once the fragment is detached, and the UI update is then
        // skipped.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Views may only be changed on the main thread, so populating runs inside
                    // runOnUiThread.
                    BlurMaskFragment.populateList(VideoListLoadListener.this.owner);
                }
            });
        }
    }
}
