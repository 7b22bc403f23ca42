/*
 * Handles a tap on an AudioAdapter row's play/pause control. A playing shared static player is
 * released first, and its seek bar and icon are reset. The tap then either toggles selection or,
 * when the row's controls are hidden, creates a new MediaPlayer for the row's path and marks only
 * this row selected. A final notifyDataSetChanged redraws the list from the updated selected
 * flags.
 */
package garteto.videoactions;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.model.MediaFileItem;

public class PlayPauseClickListener3 implements View.OnClickListener {
    public final AudioAdapter owner;
    public final AudioAdapter.AudioViewHolder holder;
    public final int position;

    public PlayPauseClickListener3(final AudioAdapter owner, final AudioAdapter.AudioViewHolder holder, final int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (this.owner.selectionCallback == null) {
            return;
        }
        // The release happens before the selection check, so even a tap in selection mode stops
        // playback.
        if (AudioAdapter.player != null && AudioAdapter.player.isPlaying()) {
            AudioAdapter.releasePlayer();
            this.owner.progressUpdater.viewHolder.seekBar.setProgress(0);
            this.holder.playPauseButton.setImageResource(R.drawable.ic_play_grey);
        }
        if (this.owner.getSelectedCount() > 0) {
            this.owner.toggleSelection(this.position);
        } else {
            // When the controls are already showing, the tap clears this row's selected flag and
            // creates no player.
            if (this.holder.playerControls.isShown()) {
                this.owner.items.get(this.holder.getPosition()).selected = false;
            } else {
                final AudioAdapter owner = this.owner;
                if (AudioAdapter.player != null) {
                    AudioAdapter.releasePlayer();
                }
                // MediaPlayer.create returns null on failure, so AudioAdapter.player can be null
                // afterwards; the player is also not started here.
                AudioAdapter.player = MediaPlayer.create(owner.context, Uri.parse(owner.items.get(this.position).path));
                this.holder.playPauseButton.setImageResource(R.drawable.ic_play_grey);
                this.owner.items.get(this.holder.getPosition()).selected = true;
                // Keep only the clicked item selected
                final AudioAdapter adapter = this.owner;
                final MediaFileItem current = adapter.items.get(this.holder.getPosition());
                final int currentPosition = this.holder.getPosition();
                // Example: with 4 items and a tap on row 2, rows 0, 1 and 3 are set to false and
                // row 2 to true.
                for (int i = 0; i < adapter.items.size(); i++) {
                    if (i == currentPosition) {
                        current.selected = true;
                    } else {
                        adapter.items.get(i).selected = false;
                    }
                }
            }
            this.holder.seekPositionText.setText("00:00 | ");
        }
        this.owner.notifyDataSetChanged();
    }
}
