package garteto.ads;

import android.content.Context;
import android.os.Handler;

/**
 * The video renderer: a renderer of video tracks that tells the listener its events on the
 * handler's thread.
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
