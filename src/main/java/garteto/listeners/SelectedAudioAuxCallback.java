/*
 * Implements MergeAudioListAdapter's selection-state callback for a SelectedAudioListActivity,
 * holding the activity it was built with.
 */
package garteto.listeners;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.SelectedAudioListActivity;

import garteto.videoactions.MergeAudioListAdapter;

public class SelectedAudioAuxCallback implements MergeAudioListAdapter.SelectionStateCallback {
    public final SelectedAudioListActivity activity;

    public SelectedAudioAuxCallback(SelectedAudioListActivity activity) {
        this.activity = activity;
    }
}
