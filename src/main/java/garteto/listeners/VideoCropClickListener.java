/*
 * Click handler that toggles crop-screen playback through VideoCropActivity.togglePlayback, but
 * only while the static CropVideoView.instance is non-null; before then, clicks do nothing.
 */
package garteto.listeners;

import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCropActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.cropViewClass.CropVideoView;

public class VideoCropClickListener implements View.OnClickListener {
    public final VideoCropActivity activity;

    public VideoCropClickListener(VideoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CropVideoView.instance != null) {
            VideoCropActivity.togglePlayback(activity);
        }
    }
}
