/*
 * Toggles a shared MediaPlayer between paused and playing for a row and connects that row's seek
 * bar to it. The player is the static AudioListAdapter5.currentPlayer, so every row's listener
 * acts on the same instance. The adapter's progressUpdater is a Runnable posted on the tracked
 * row's seek bar, and its holder field records which row it updates. Pausing removes the posted
 * updater, starting posts it again, and dragging the bar suspends it and then resumes it.
 */
package garteto.videoactions;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.utils.AppUtils;

public class PlayPauseClickListener implements View.OnClickListener {
    public final AudioListAdapter5 owner;
    public final int position;
    public final AudioListAdapter5.AudioViewHolder holder;

    public PlayPauseClickListener(AudioListAdapter5 owner, int position, AudioListAdapter5.AudioViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is recorded even when no player exists and neither branch below runs.
        owner.playingPosition = position;
        //Handle item play/pause click (audio player + controls)
        if (AudioListAdapter5.currentPlayer != null && AudioListAdapter5.currentPlayer.isPlaying()) {
            // Removing the posted updater keeps it from moving the bar while playback is paused.
            if (owner.progressUpdater.holder != null)
                owner.progressUpdater.holder.seekBar.removeCallbacks(owner.progressUpdater);
            AudioListAdapter5.currentPlayer.pause();
            holder.playPauseButton.setImageResource(R.drawable.ic_play_grey);
        } else if (AudioListAdapter5.currentPlayer != null && !AudioListAdapter5.currentPlayer.isPlaying()) {
            AudioListAdapter5.currentPlayer.start();
            holder.playPauseButton.setImageResource(R.drawable.ic_pause_grey);

            // The updater must point at this row before it is posted, or it would keep refreshing
            // the row it held before.
            owner.progressUpdater.holder = holder;
            owner.progressUpdater.holder.seekBar.post(owner.progressUpdater);
            // The max is the duration in milliseconds, so bar progress maps directly onto seekTo
            // positions.
            holder.seekBar.setMax(AudioListAdapter5.currentPlayer.getDuration());
            holder.playPauseButton.setImageResource(R.drawable.ic_pause_grey);
            AudioListAdapter5.currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    AudioListAdapter5.stopPlayback();
                    // After completion the player is rebuilt on this row's file, so the next click
                    // starts it again from the beginning.
                    AudioListAdapter5.currentPlayer = MediaPlayer.create(owner.context, Uri.parse(owner.audioItems.get(position).path));
                    holder.playPauseButton.setImageResource(R.drawable.ic_play_grey);
                }
            });
        }

        //Handle SeekBar progress to display player current position
        if (owner.progressUpdater != null){
            if (owner.progressUpdater.holder!= null) {
                if (owner.progressUpdater.holder.seekBar!= null)
                    owner.progressUpdater.holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            AppUtils.appendSizeAndSetText(
                                    i, new StringBuilder(),
                                    " | ", holder.seekPositionText);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            // Stops the updater while the user drags, so it does not overwrite the
                            // thumb position.
                            owner.progressUpdater.holder.seekBar
                                    .removeCallbacks(owner.progressUpdater);
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            MediaPlayer player = AudioListAdapter5.currentPlayer;
                            if (player != null) {
                                player.seekTo(seekBar.getProgress());
                            }
                            // Posting the updater again resumes periodic updates from the new
                            // position.
                            holder.seekBar.post(owner.progressUpdater);
                        }
                    });
            }
        }
    }
}
