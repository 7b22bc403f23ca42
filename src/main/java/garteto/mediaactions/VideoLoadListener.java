/*
 * Loader callback for VideoListFragment2: stores the loaded videos in the static list and has the
 * fragment build its list on the UI thread.
 */
package garteto.mediaactions;

import android.app.Activity;

import java.util.List;

import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;

public class VideoLoadListener implements VideoFileLoader.VideoListCallback {
    public final VideoListFragment2 fragment;

    public VideoLoadListener(VideoListFragment2 videoListFragment2) {
        fragment = videoListFragment2;
    }

    @Override public void onVideoListLoaded(List<MediaFileDetails> videoList) {

        // Stored before the attach check, so the list is kept even when the fragment is detached
        // and setupList is skipped.
        VideoListFragment2.videoList = videoList;
        Activity activity = fragment.getActivity();
        if(activity != null) {
            // setupList touches views, so it is posted to the UI thread, whatever thread the
            // loader calls from.
            activity.runOnUiThread(new Runnable() {
                @Override public void run() {
                    VideoListFragment2.setupList(fragment);
                }
            });
        }
    }
}
