/*
 * Implements the AudioListAdapter play-click listener for an AudioListActivity, holding the
 * activity it was built with.
 */
package garteto.listeners;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioListActivity;

import garteto.videoactions.AudioListAdapter;

public class AudioListItemCallback implements AudioListAdapter.OnPlayClickListener {
    public final AudioListActivity activity;

    public AudioListItemCallback(AudioListActivity activity) {
        this.activity = activity;
    }
}
