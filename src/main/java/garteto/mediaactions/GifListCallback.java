/*
 * Receives the loaded video list and stores it in GifOutputFragment's static videos field at once.
 * It then posts a rebuild of the fragment's list to the UI thread, because view changes must run
 * there.
 */
package garteto.mediaactions;

import java.util.List;

import android.app.Activity;

import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;

public class GifListCallback implements VideoFileLoader.VideoListCallback {
    public final GifOutputFragment fragment;

    public GifListCallback(GifOutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoListLoaded(List<MediaFileDetails> list) {
        GifOutputFragment.videos = list;
        Activity activity = fragment.getActivity();
        // If the fragment is detached, getActivity returns null; the list is still stored but no
        // rebuild runs.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GifOutputFragment.refreshList(fragment);
                }
            });
        }
    }
}
