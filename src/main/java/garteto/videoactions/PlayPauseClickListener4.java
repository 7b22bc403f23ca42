/*
 * Toggles the shared static AudioListAdapter2.mediaPlayer from a row's play/pause button and ties
 * a seek bar to it. If the player is playing, it pauses and the adapter's progressUpdater is
 * stopped. If it is paused, it starts, progressUpdater is pointed at this holder and posted on its
 * seek bar. On completion the player is stopped and recreated from this row's path, so a later
 * click can start it again. Dragging the seek bar suspends the updater, and releasing it seeks the
 * player.
 */
package garteto.videoactions;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.utils.AppUtils;

public class PlayPauseClickListener4 implements View.OnClickListener {
    public final AudioListAdapter2 adapter;
    public final int position;
    public final AudioListAdapter2.AudioViewHolder holder;

    public PlayPauseClickListener4(final AudioListAdapter2 audioListAdapter2, final int position, final AudioListAdapter2.AudioViewHolder holder) {
        this.adapter = audioListAdapter2;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        // The position is recorded before either branch, even when mediaPlayer is null and nothing
        // plays.
        this.adapter.currentPlayingPosition = this.position;
        if (AudioListAdapter2.mediaPlayer != null && AudioListAdapter2.mediaPlayer.isPlaying()) {
            // Callbacks are removed from the seek bar of the holder the updater last ran on, which
            // may belong to another row.
            if (this.adapter.progressUpdater.viewHolder != null) {
                this.adapter.progressUpdater.viewHolder.seekBar.removeCallbacks(this.adapter.progressUpdater);
            }
            AudioListAdapter2.mediaPlayer.pause();
            this.holder.playPauseButton.setImageResource(R.drawable.ic_play_grey);
        }
        else if (AudioListAdapter2.mediaPlayer != null && !AudioListAdapter2.mediaPlayer.isPlaying()) {
            AudioListAdapter2.mediaPlayer.start();
            this.holder.playPauseButton.setImageResource(R.drawable.ic_pause_grey);
            // The updater reads viewHolder when it runs, so it must be set before the post.
            this.adapter.progressUpdater.viewHolder = this.holder;
            this.holder.seekBar.post(this.adapter.progressUpdater);
            // The max is the player's duration in milliseconds, the same unit seekTo receives from
            // the bar's progress.
            this.holder.seekBar.setMax(AudioListAdapter2.mediaPlayer.getDuration());
            this.holder.playPauseButton.setImageResource(R.drawable.ic_pause_grey);
            AudioListAdapter2.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(final MediaPlayer mediaPlayer) {
                    AudioListAdapter2.stopPlayer();
                    // MediaPlayer.create returns an already prepared player, or null on failure,
                    // so the next click restarts from the beginning.
                    AudioListAdapter2.mediaPlayer = MediaPlayer.create(PlayPauseClickListener4.this.adapter.context, Uri.parse(PlayPauseClickListener4.this.adapter.items.get(PlayPauseClickListener4.this.position).path));
                    PlayPauseClickListener4.this.holder.playPauseButton.setImageResource(R.drawable.ic_play_grey);
                }
            });
        }
        // The listener goes on the seek bar of the updater's holder, which can differ from this
        // row's. It is only attached after some row has started playing.
        if (this.adapter.progressUpdater != null && this.adapter.progressUpdater.viewHolder != null && this.adapter.progressUpdater.viewHolder.seekBar != null) {
            this.adapter.progressUpdater.viewHolder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
                    final TextView seekPositionText = PlayPauseClickListener4.this.holder.seekPositionText;
                    AppUtils.appendSizeAndSetText(n, new StringBuilder(), " | ", seekPositionText);
                }

                @Override
                public void onStartTrackingTouch(final SeekBar seekBar) {
                    // Removing the posted updater while the user drags keeps it from moving the
                    // thumb under their finger.
                    PlayPauseClickListener4.this.adapter.progressUpdater.viewHolder.seekBar.removeCallbacks(PlayPauseClickListener4.this.adapter.progressUpdater);
                }

                @Override
                public void onStopTrackingTouch(final SeekBar seekBar) {
                    if (AudioListAdapter2.mediaPlayer != null) {
                        // The bar's progress is in milliseconds because its max was set from
                        // getDuration.
                        AudioListAdapter2.mediaPlayer.seekTo(seekBar.getProgress());
                    }
                    // Reposting resumes progress updates from the newly sought position.
                    PlayPauseClickListener4.this.holder.seekBar.post(PlayPauseClickListener4.this.adapter.progressUpdater);
                }
            });
        }
    }
}
