/*
 * Receives the audio scan result, stores it in AudioMergeFragment's static list, and posts
 * populateList to the UI thread.
 */
package garteto.mediaactions;

import java.util.List;

import android.app.Activity;

import garteto.media.AudioFileLoader;
import garteto.model.MediaFileItem;

public class VideoListCallback2 implements AudioFileLoader.AudioListCallback {
    public final AudioMergeFragment fragment;

    public VideoListCallback2(AudioMergeFragment audioMergeFragment) {
        this.fragment = audioMergeFragment;
    }

    @Override
    public void onAudioListLoaded(List<MediaFileItem> list) {
        AudioMergeFragment.audios = list;
        Activity activity = this.fragment.getActivity();
        // A detached fragment has no activity; the list is still stored but the screen is not
        // repopulated.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AudioMergeFragment.populateList(VideoListCallback2.this.fragment);
                }
            });
        }
    }
}
