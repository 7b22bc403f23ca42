package garteto.mediaactions;

import java.util.List;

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
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MirrorVideoFragment.refreshList(fragment);
                }
            });

        }
    }
}
