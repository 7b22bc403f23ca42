/*
 * Receives the loaded video list for a VideoJoinFragment and stores it in the static videos field.
 * If the fragment still has an activity, refreshList is then run on the UI thread. Without an
 * activity, the list is stored but never displayed.
 */
package garteto.mediaactions;

import java.util.List;

import android.app.Activity;

import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;

public class VideoLoadCallback implements VideoFileLoader.VideoListCallback {
    public final VideoJoinFragment fragment;

    public VideoLoadCallback(VideoJoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoListLoaded(List<MediaFileDetails> files) {
        VideoJoinFragment.videos = files;
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VideoJoinFragment.refreshList(VideoLoadCallback.this.fragment);
                }
            });
        }
    }
}
