/*
 * Lets the user scrub the ExecutionActivity's media player. It stops the posted progress updates
 * while the thumb is held, then seeks and posts them again on release.
 */
package garteto.listeners;

import android.widget.SeekBar;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivity;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ExecutionActivity activity;

    public SeekBarListener(ExecutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (this.activity.mediaPlayer == null) return;
        // Removing the runnable keeps progress updates from moving the thumb while the user drags
        // it.
        this.activity.handler.removeCallbacks(this.activity.progressRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.activity.mediaPlayer == null) return;
        this.activity.handler.removeCallbacks(this.activity.progressRunnable);
        int duration = this.activity.mediaPlayer.getDuration();
        int progress = seekBar.getProgress();
        int seconds = duration / 1000;
        // the seek bar runs from 0 to 10000 over the whole duration
        int targetSeconds = (int) ((double) progress / 10000 * seconds);
        // Worked example: duration 125500 ms gives 125 s; progress 5000 gives 0.5 × 125 = 62.5,
        // cut to 62, so the seek goes to 62000 ms.
        this.activity.mediaPlayer.seekTo(targetSeconds * 1000);
        this.activity.handler.post(this.activity.progressRunnable);
    }
}
