/*
 * Implements MergeAudioListAdapter's list-event callback for a SelectedAudioListActivity, holding
 * the activity it was built with.
 */
package garteto.listeners;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.SelectedAudioListActivity;

import garteto.videoactions.MergeAudioListAdapter;

public class SelectedAudioCallback implements MergeAudioListAdapter.ListEventCallback {
    public final SelectedAudioListActivity activity;

    public SelectedAudioCallback(SelectedAudioListActivity activity) {
        this.activity = activity;
    }
}
