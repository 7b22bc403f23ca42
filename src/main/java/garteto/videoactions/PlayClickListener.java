/*
 * Handles a tap on a row in AudioListAdapter2 that drives the adapter's single static MediaPlayer.
 * A playing player is stopped first, and the progress seek bar and play icon are reset. Then the
 * tap either toggles selection, clears the row's selected flag when its player controls are
 * showing, or prepares a new player for the tapped item and marks it as the only selected row. The
 * whole list is refreshed at the end, so rows redraw from their selected flags.
 */
package garteto.videoactions;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.model.MediaFileItem;

public class PlayClickListener implements View.OnClickListener{
    /**
     * Holder and position are fixed when the listener is created at bind time.
     */
    public final AudioListAdapter2.AudioViewHolder holder;
    public final int position;
public final AudioListAdapter2 owner;
    public PlayClickListener(AudioListAdapter2 callbacks,AudioListAdapter2.AudioViewHolder holder, int position) {
        this.owner=callbacks;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

            // With no callback on the adapter, taps are ignored.
            if (owner.callback  == null) {
                return;
            }

            MediaPlayer mediaPlayer = AudioListAdapter2.mediaPlayer;
            if (mediaPlayer  != null && mediaPlayer.isPlaying()) {
                AudioListAdapter2.stopPlayer();
                owner.progressUpdater.viewHolder.seekBar.setProgress(0);
                holder.playPauseButton.setImageResource(R.drawable.ic_play_grey);
            }
            if (owner.getSelectedCount() > 0) {
                owner.toggleSelection(position);
            } else {
                // Visible controls mean this row is the open one, so the tap closes it by clearing
                // its flag.
                if (holder.playerControls.isShown()) {
                    owner.items.get(holder.getAdapterPosition()).selected = false;
                } else {
                    // The old player is released before the static field is replaced, so only one
                    // player is held.
                    if (AudioListAdapter2.mediaPlayer != null) {
                        AudioListAdapter2.mediaPlayer.release();
                    }
                    // The path comes from the bind-time position, while the selected flags below
                    // use the holder's current adapter position. MediaPlayer.create prepares
                    // without starting playback and returns null if the file can't be prepared.
                    AudioListAdapter2.mediaPlayer = MediaPlayer.create(owner.context, Uri.parse(owner.items.get(position).path));

                    holder.playPauseButton.setImageResource(R.drawable.ic_play_grey);
                    owner.items.get(holder.getAdapterPosition()).selected = true;
                    MediaFileItem currentItem = owner.items.get(holder.getAdapterPosition());
                    int currentPosition = holder.getAdapterPosition();
                    // Only the tapped item stays selected
                    for (int index = 0; index < owner.items.size(); index++) {
                        if (index == currentPosition) {
                            currentItem.selected = true;
                        } else {
                            owner.items.get(index).selected = false;
                        }
                    }
                }
                holder.seekPositionText.setText("00:00 | ");
            }

            // Refresh the whole list
            owner.notifyDataSetChanged();

        }
}
