package garteto.ads;

import android.view.View;

import java.util.Set;

/**
 * The module of an ad rendered into a view: the view, the web view it may hold, the video
 * controller and the response it was rendered from.
 */
public final class ViewContext {
    public final View view;
    public final AdWebView adWebView;
    public final VideoControllerHolder videoControllerHolder;
    public final ResponseCache responseCache;

    public ViewContext(View view, AdWebView adWebView, VideoControllerHolder videoControllerHolder, ResponseCache responseCache) {
        this.view = view;
        this.adWebView = adWebView;
        this.videoControllerHolder = videoControllerHolder;
        this.responseCache = responseCache;
    }

    /**
     * The ListenerSet over the given request tasks.
     */
    public final ListenerSet requestSet(final Set<ExecutorTask<Throwing>> tasks) {
        return new ListenerSet(tasks);
    }
}
