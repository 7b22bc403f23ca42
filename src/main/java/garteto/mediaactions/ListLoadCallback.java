/*
 * Receives the loaded video list for a RotateVideoFragment and stores it in the fragment's static
 * videoList. If the fragment still has an activity, populateList is then run on the UI thread.
 * When there is no activity, the list is stored but never shown.
 */
package garteto.mediaactions;

import java.util.List;

import android.app.Activity;

import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;

public class ListLoadCallback implements VideoFileLoader.VideoListCallback {
    public final RotateVideoFragment fragment;

    public ListLoadCallback(RotateVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoListLoaded(List<MediaFileDetails> files) {
        RotateVideoFragment.videoList = files;
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RotateVideoFragment.populateList(ListLoadCallback.this.fragment);
                }
            });
        }
    }
}
