/*
 * Same sequence as the inner prepared listener, but the view comes from the VideoLoadListener's
 * outer field. Any queued progressUpdater is cleared from mainHandler before
 * schedulePositionUpdate, so only one pending update remains.
 */
package garteto.trimmer;

import android.media.MediaPlayer;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropToMp3View;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoLoadListener;

public class CropPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoLoadListener source;

    public CropPreparedListener(VideoLoadListener videoCropPreparedListener) {
        this.source = videoCropPreparedListener;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        VideoCropToMp3View.onVideoPrepared(this.source.outer, mediaPlayer);
        VideoCropToMp3View.mainHandler.removeCallbacks(VideoCropToMp3View.progressUpdater);
        VideoCropToMp3View.schedulePositionUpdate();
    }
}
