/*
 * Reacts only when getAction() returns 0: it toggles playback when the static
 * VideoTrimView.videoView exists, and otherwise shows a toast. Every touch, reacted to or not, is
 * consumed because onTouch always returns true.
 */
package garteto.trimmer;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoTrimView;

public class TrimPlayTouchListener implements View.OnTouchListener {
    public final VideoTrimView trimView;

    public TrimPlayTouchListener(VideoTrimView videoTrimView) {
        this.trimView = videoTrimView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            if (VideoTrimView.videoView != null) {
                this.trimView.togglePlayback();
            } else {
                Toast.makeText(this.trimView.context, "Error Occurred for playing video", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }
}
