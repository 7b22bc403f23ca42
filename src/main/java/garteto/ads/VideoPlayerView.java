/*
 * Base TextureView for video players. Subclasses supply playback control, sizing and position,
 * while the constructor creates a PlaybackState and an AudioFocusController bound to this view.
 * openVideo forwards only the source to setVideoPath and drops the resolutions. The event hooks
 * for prepare, completion, error, seek and buffering are empty defaults that subclasses may
 * override.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.TextureView;

/**
 * TextureView was added in API 14, so this class needs at least that level.
 */
@TargetApi(14)
public abstract class VideoPlayerView extends TextureView implements VideoPlayer {

    public final AudioFocusController controller;
    public final PlaybackState state;

    public VideoPlayerView(Context context) {
        super(context);
        state = new PlaybackState();
        // The controller receives this view while subclass constructors have not yet run, so their
        // fields are still unset at that point.
        controller = new AudioFocusController(context, this);
    }

    public void openVideo(String src, String[] resolutions) {
        setVideoPath(src);
    }

    public abstract void setVideoPath(String path);

    public abstract void setPlaybackListener(AdViewListener listener);

    public abstract void start();

    public abstract void stop();

    public abstract void pause();

    public abstract void seekTo(int msec);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract String getVideoPath();

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    @Override
    public abstract void release();

    public void onPrepared(int msec) {
    }

    public void onCompletion(int msec) {
    }

    public void onError(int msec) {
    }

    public void onSeek(int msec) {
    }

    public void onBufferUpdate(int percent) {
    }
}
