/*
 * Receives frame results for the video crop screen. A non-null bitmap is posted through
 * UiTaskRunner to BitmapPostRunnable with a 10 ms delay; a null bitmap and the index argument are
 * ignored.
 */
package garteto.listeners;

import android.graphics.Bitmap;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCropActivity;

import garteto.callback.FrameSink;
import garteto.ui.UiTaskRunner;

public class BitmapResultCallback implements FrameSink {
        public final VideoCropActivity activity;

        public BitmapResultCallback(VideoCropActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Object bitmap, Object index) {
            Bitmap b = (Bitmap) bitmap;
            if (b != null) {
                UiTaskRunner.postTask("", new BitmapPostRunnable(this, b), 10L);
            }
        }
    }
