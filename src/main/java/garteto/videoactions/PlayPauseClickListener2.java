/*
 * Handles a tap on a row's play/pause button by pausing or starting AudioAdapter's shared static
 * MediaPlayer. It binds the adapter's progress Runnable and a seek bar listener to the row.
 * Pausing removes the Runnable's posts, and starting reposts it on this row's seek bar. When
 * playback completes, the player is released and recreated for the same item so it can start
 * again.
 */
package garteto.videoactions;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.utils.AppUtils;

public class PlayPauseClickListener2 implements View.OnClickListener {

    public final AudioAdapter.AudioViewHolder holder;
    public final int position;
    public final AudioAdapter adapter;

    public PlayPauseClickListener2(AudioAdapter adapter, int position, AudioAdapter.AudioViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.playingPosition = position;
        // A null player matches neither branch, so the tap only records playingPosition.
        if (AudioAdapter.player != null && AudioAdapter.player.isPlaying()) {

            // The updater may be posted on another row's seek bar, so callbacks are removed from
            // the holder it last tracked.
            if(adapter.progressUpdater.viewHolder!=null) {
                adapter.progressUpdater.viewHolder.seekBar.removeCallbacks(adapter.progressUpdater);
            }
            AudioAdapter.player.pause();
            holder.playPauseButton.setImageResource(R.drawable.ic_play_grey);
        } else if (AudioAdapter.player != null && !AudioAdapter.player.isPlaying()) {
            AudioAdapter.player.start();
            holder.playPauseButton.setImageResource(R.drawable.ic_pause_grey);

            adapter.progressUpdater.viewHolder = holder;

            holder.seekBar.post(adapter.progressUpdater);
            // Max is the duration in milliseconds, the same unit seekTo receives below.
            holder.seekBar.setMax(AudioAdapter.player.getDuration());
            holder.playPauseButton.setImageResource(R.drawable.ic_pause_grey);
            AudioAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // recreate the player so the track can be played again
                    AudioAdapter.releasePlayer();
                    // MediaPlayer.create returns null when the file cannot be prepared, and later
                    // taps then find no player.
                    AudioAdapter.player = MediaPlayer.create(adapter.context, Uri.parse(adapter.items.get(position).path));
                    holder.playPauseButton.setImageResource(R.drawable.ic_play_grey);

                }
            });
        }
        if(adapter.progressUpdater!=null && adapter.progressUpdater.viewHolder!=null && adapter.progressUpdater.viewHolder.seekBar!=null){
            adapter.progressUpdater.viewHolder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    AppUtils.appendSizeAndSetText(progress, new StringBuilder(), " | ", holder.seekPositionText);

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Stops the Runnable during a drag so its updates do not move the thumb.
                    adapter.progressUpdater.viewHolder.seekBar.removeCallbacks(adapter.progressUpdater);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if(AudioAdapter.player != null) {
                        AudioAdapter.player.seekTo(seekBar.getProgress());
                    }

                    // Resumes periodic progress updates after seeking.
                    holder.seekBar.post(adapter.progressUpdater);
                }
            });
        }
    }
}
