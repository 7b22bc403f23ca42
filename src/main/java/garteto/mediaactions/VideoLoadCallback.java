package garteto.mediaactions;

import java.util.List;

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
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VideoJoinFragment.refreshList(VideoLoadCallback.this.fragment);
                }
            });
        }
    }
}
