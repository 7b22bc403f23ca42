/*
 * Toggles playback of a merge-list audio row through the owning activity and redraws both the
 * previously recorded row and the clicked one.
 */
package garteto.videoactions;

import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.SelectedAudioListActivity;

import garteto.listeners.SelectedAudioCallback;
import garteto.model.MediaFileItem;

public class SelectedAudioClickListener implements View.OnClickListener {

    public final MergeAudioListAdapter adapter;
    public final int position;

    public SelectedAudioClickListener(MergeAudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Without a listener the click is ignored and no state changes.
        if (adapter.listener == null) {
            return;
        }

        //getting the item
        adapter.currentItem = adapter.items.get(position);
        adapter.playingPosition = position;

        //fetching item path
        SelectedAudioCallback mpCallbacks = (SelectedAudioCallback) adapter.listener;
        MediaFileItem item = adapter.currentItem;
        String path = item.path;
        SelectedAudioListActivity.togglePlayback(mpCallbacks.activity,path);

        // A value of -1 means no earlier row is recorded, so only the clicked row is redrawn.
        if (adapter.lastBoundPosition != -1)
            adapter.notifyItemChanged(adapter.lastBoundPosition);
        adapter.notifyItemChanged(position);
    }
}
