/*
 * Receives the loaded video list, keeps it in VideoListFragment's static videos field, and
 * schedules populateList on the UI thread when the fragment still has an activity.
 */
package garteto.mediaactions;

import java.util.List;

import android.app.Activity;

import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;

public class VideoLoadCallback2 implements VideoFileLoader.VideoListCallback {
    public final VideoListFragment fragment;

    public VideoLoadCallback2(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoListLoaded(List<MediaFileDetails> mediaFileDetails) {
        // Stored before the activity check, so the list is kept even when populateList is skipped.
        VideoListFragment.videos = mediaFileDetails;
        Activity activity = fragment.getActivity();
        // getActivity is null once the fragment is detached. runOnUiThread is used because views
        // may only be changed on the main thread.
        if (activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VideoListFragment.populateList(fragment);
                }
            });
    }
}
