/*
 * Receives the loaded audio list, stores it in the static AudioListFragment.audioList and posts
 * AudioListFragment.setupList to the UI thread.
 */
package garteto.mediaactions;

import java.util.List;

import android.app.Activity;

import garteto.media.AudioFileLoader;
import garteto.model.MediaFileItem;

public class VideoLoadCallback3 implements AudioFileLoader.AudioListCallback {

    public final AudioListFragment __instance;

    public VideoLoadCallback3(AudioListFragment audioListFragment) {
        this.__instance = audioListFragment;
    }

    @Override
    public void onAudioListLoaded(List<MediaFileItem> audioItems) {
        AudioListFragment.audioList = audioItems;
        Activity activity = __instance.getActivity();
        // With no activity the fragment is detached, so the list is kept but no views are touched.
        if (activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AudioListFragment.setupList(__instance);
                }
            });
    }
}
