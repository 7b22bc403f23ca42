/*
 * Receives the crop-output scan result, stores it in CropOutputFragment's static list, and posts
 * refreshList to the UI thread.
 */
package garteto.mediaactions;

import java.util.List;

import android.app.Activity;

import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;

public class FolderListCallback implements VideoFileLoader.VideoListCallback {
    public final CropOutputFragment fragment;

    public FolderListCallback(CropOutputFragment cropOutputFragment) {
        this.fragment = cropOutputFragment;
    }

    @Override
    public void onVideoListLoaded(List<MediaFileDetails> list) {
        CropOutputFragment.videos = list;
        Activity activity = this.fragment.getActivity();
        // A detached fragment has no activity; the list is still stored but the screen is not
        // refreshed.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CropOutputFragment.refreshList(FolderListCallback.this.fragment);
                }
            });
        }
    }
}
