/*
 * Handles a tap on a row of AudioListAdapter5. A playing shared player is stopped first and the
 * tracked seek bar reset; during multi-select the tap only toggles the row. Otherwise the tap
 * collapses an open player area, or loads a new MediaPlayer for the row's path and marks only that
 * row selected. Every branch ends with notifyDataSetChanged, so all rows redraw from the selected
 * flags.
 */
package garteto.videoactions;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.model.MediaFileItem;

public class AudioPlayClickListener implements View.OnClickListener {
    public final AudioListAdapter5 adapter;
    public final AudioListAdapter5.AudioViewHolder holder;
    public final int position;

    public AudioPlayClickListener(AudioListAdapter5 adapter, AudioListAdapter5.AudioViewHolder audioViewHolder, int i) {
        this.adapter = adapter;
        this.holder = audioViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.selectionCallback != null) {
            // Stopping first means a tap on any row halts current playback; the reset seek bar
            // belongs to the holder the progress updater is tracking, which may be a different
            // row.
            if (AudioListAdapter5.currentPlayer != null && AudioListAdapter5.currentPlayer.isPlaying()) {
                AudioListAdapter5.stopPlayback();
                this.adapter.progressUpdater.holder.seekBar.setProgress(0);
                this.holder.playPauseButton.setImageResource(R.drawable.ic_play_grey);
            }
            // While rows are selected, the tap only flips this row's selection.
            if (this.adapter.getSelectedCount() > 0) {
                this.adapter.toggleSelection(this.position);
            } else {
                // If this row's controls are visible the tap collapses it by clearing its selected
                // flag.
                if (this.holder.playerControls.isShown()) {
                    this.adapter.audioItems.get(this.holder.getLayoutPosition()).selected = false;
                } else {
                    AudioListAdapter5 audioListAdapter5 = this.adapter;
                    if (AudioListAdapter5.currentPlayer != null) {
                        // The previous player is released before being replaced, so only one
                        // exists at a time.
                        AudioListAdapter5.currentPlayer.release();
                    }
                    // The player is prepared but not started here; MediaPlayer.create returns null
                    // when the path cannot be opened.
                    AudioListAdapter5.currentPlayer = MediaPlayer.create(audioListAdapter5.context, Uri.parse(audioListAdapter5.audioItems.get(this.position).path));
                    this.holder.playPauseButton.setImageResource(R.drawable.ic_play_grey);
                    this.adapter.audioItems.get(this.holder.getLayoutPosition()).selected = true;
                    AudioListAdapter5 audioListAdapter52 = this.adapter;
                    MediaFileItem mediaFileItem = audioListAdapter52.audioItems.get(this.holder.getLayoutPosition());
                    int position2 = this.holder.getLayoutPosition();
                    // Leaves exactly one selected item: with three items and a tap on row 1 the
                    // flags become false, true, false.
                    for (int i = 0; i < audioListAdapter52.audioItems.size(); i++) {
                        if (i == position2) {
                            mediaFileItem.selected = true;
                        } else {
                            audioListAdapter52.audioItems.get(i).selected = false;
                        }
                    }
                }
                // Resets the position label for the newly opened row.
                this.holder.seekPositionText.setText("00:00 | ");
            }
            // A full rebind, because the tap may change the selected flag of every row.
            this.adapter.notifyDataSetChanged();
        }
    }
}
