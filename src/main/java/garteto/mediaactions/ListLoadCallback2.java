/*
 * Receives the loaded audio list for AudioListFragment2. It stores the list in the static
 * audioFiles and, when the fragment is still attached, runs populateList on the UI thread.
 */
package garteto.mediaactions;

import java.util.List;

import android.app.Activity;

import garteto.media.AudioFileLoader;
import garteto.model.MediaFileItem;

public class ListLoadCallback2 implements AudioFileLoader.AudioListCallback {

    public final AudioListFragment2 fragment;

    public ListLoadCallback2(AudioListFragment2 fragment){
        this.fragment = fragment;
    }


    @Override
    public void onAudioListLoaded(List<MediaFileItem> audios) {
        // The list is stored even if the fragment has lost its activity, so a later populateList
        // call can still find it.
        AudioListFragment2.audioFiles = audios;

        Activity activity = fragment.getActivity();
        // Without an activity no UI work is posted, and the list stays unshown until populateList
        // runs again.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AudioListFragment2.populateList(fragment);
                }
            });
        }
    }
}
