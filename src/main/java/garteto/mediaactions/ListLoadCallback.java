package garteto.mediaactions;

import java.util.List;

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
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RotateVideoFragment.populateList(ListLoadCallback.this.fragment);
                }
            });
        }
    }
}
