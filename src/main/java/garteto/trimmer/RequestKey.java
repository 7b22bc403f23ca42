package garteto.trimmer;

import android.graphics.Bitmap;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoTrimView;

import garteto.callback.FrameSink;
import garteto.ui.UiTaskRunner;

/**
 * Receives the frames extracted for a VideoTrimView and hands each one to the UI thread, where
 * ThumbnailPoster adds it to the view's frame strip. Null frames are dropped.
 */
public class RequestKey implements FrameSink<Bitmap, Integer> {
    public final VideoTrimView loader;

    public RequestKey(VideoTrimView videoTrimView) {
        this.loader = videoTrimView;
    }

    @Override
    public void onResult(Bitmap bitmap, Integer step) {
        if (bitmap != null) {
            UiTaskRunner.postTask("", new ThumbnailPoster(this, bitmap), 0L);
        }
    }
}
