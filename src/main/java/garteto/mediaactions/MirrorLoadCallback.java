/*
 * Receives the loaded mirror-folder videos and stores them in MirrorVideoFragment's static list,
 * then has that fragment rebuild its list. If the fragment has no activity, the list is still
 * stored but no rebuild runs.
 */
package garteto.mediaactions;

import java.util.List;

import android.app.Activity;

import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;

public class MirrorLoadCallback implements VideoFileLoader.VideoListCallback {
    public final MirrorVideoFragment fragment;

    public MirrorLoadCallback(MirrorVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoListLoaded(List<MediaFileDetails> videoList) {
        MirrorVideoFragment.mirrorVideos = videoList;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // refreshList changes views, so it is posted to the activity's UI thread instead of
            // running on the caller's thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MirrorVideoFragment.refreshList(fragment);
                }
            });

        }
    }
}
