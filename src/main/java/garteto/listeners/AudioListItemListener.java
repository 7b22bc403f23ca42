/*
 * Item-click listener for AudioListAdapter that keeps a reference to AudioListActivity;
 * AudioListLoadCallback attaches a new one to each adapter it builds.
 */
package garteto.listeners;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioListActivity;

import garteto.videoactions.AudioListAdapter;

public class AudioListItemListener implements AudioListAdapter.OnItemClickListener {
            public final AudioListActivity activity;

            public AudioListItemListener(AudioListActivity activity) {
                this.activity = activity;
            }
        }
