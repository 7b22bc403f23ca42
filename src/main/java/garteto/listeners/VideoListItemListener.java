/*
 * Item callback for VideoListAdapter that keeps a reference to VideoListActivity;
 * VideoListLoadCallback attaches a new one to each adapter it creates.
 */
package garteto.listeners;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoListActivity;

import garteto.videoactions.VideoListAdapter;

public class VideoListItemListener implements VideoListAdapter.VideoItemCallback {
        public final VideoListActivity activity;

        public VideoListItemListener(VideoListActivity activity) {
            this.activity = activity;
        }
    }
