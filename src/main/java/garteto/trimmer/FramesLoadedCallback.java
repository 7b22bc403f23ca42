package garteto.trimmer;

import android.graphics.Bitmap;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropToMp3View;

import garteto.callback.FrameSink;
import garteto.ui.UiTaskRunner;

/**
 * Receives the frames extracted for a VideoCropToMp3View and adds each one to its frame strip on
 * the UI thread. Null frames are dropped.
 */
public class FramesLoadedCallback implements FrameSink<Bitmap, Integer> {
    public final VideoCropToMp3View view;

    public FramesLoadedCallback(VideoCropToMp3View videoCropToMp3View) {
        this.view = videoCropToMp3View;
    }

    @Override
    public void onResult(final Bitmap bitmap, Integer step) {
        if (bitmap != null) {
            UiTaskRunner.postTask("", new Runnable() {
                @Override
                public void run() {
                    view.frameAdapter.addBitmap(bitmap);
                }
            }, 0L);
        }
    }
}
