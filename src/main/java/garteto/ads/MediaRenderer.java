package garteto.ads;

import android.content.Context;
import android.os.Handler;

/**
 * The video renderer: a renderer of video tracks, kept with the handler and listener its events
 * are for. Stand-in: decoding is left out (as in VideoRenderer), so the listener is never told.
 */
public final class MediaRenderer extends VideoRenderer {
    public final Context context;
    public final Handler eventHandler;
    public final ExoPlayerAdapter eventListener;

    public MediaRenderer(Context context, ResourceLoader resourceLoader, Handler eventHandler, ExoPlayerAdapter eventListener) {
        super(2, resourceLoader);
        this.context = context;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }
}
