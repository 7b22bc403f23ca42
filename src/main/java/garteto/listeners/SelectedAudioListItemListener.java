/*
 * Touch callback for MergeAudioListAdapter that keeps a reference to SelectedAudioListActivity; it
 * declares only that field and its constructor.
 */
package garteto.listeners;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.SelectedAudioListActivity;

import garteto.videoactions.MergeAudioListAdapter;

public class SelectedAudioListItemListener implements MergeAudioListAdapter.TouchCallback {
            public final SelectedAudioListActivity activity;

            public SelectedAudioListItemListener(SelectedAudioListActivity activity) {
                this.activity = activity;
            }
        }
