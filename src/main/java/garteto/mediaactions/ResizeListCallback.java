/*
 * Receives the loaded video list and stores it in ResizeOutputFragment's static videos field. It
 * then posts refreshList to the UI thread, since it updates views.
 */
package garteto.mediaactions;

import java.util.List;

import android.app.Activity;

import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;

public class ResizeListCallback implements VideoFileLoader.VideoListCallback {
    public final ResizeOutputFragment fragment;

    public ResizeListCallback(ResizeOutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoListLoaded(final List<MediaFileDetails> videoList) {
        ResizeOutputFragment.videos = videoList;
        Activity activity = fragment.getActivity();
        // When the fragment is detached there is no activity, so the list is kept but the screen
        // is not rebuilt.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ResizeOutputFragment.refreshList(fragment);
                }
            });
        }
    }
}
