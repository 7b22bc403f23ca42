package garteto.ads;

import android.content.Context;
import android.view.ViewGroup;

import java.util.concurrent.Executor;

/**
 * Ties a native ad to the views it is shown in: the native ad view it is bound to and the
 * container its media view is placed in.
 */
public final class ViewTracker {
    public final Context context;
    public final AdConfig config;
    public final AdLoadCallback request;
    public final VisibilityChecker visibilityChecker;
    public final NativeAdAssets2 assets;
    public final NativeJsOwner jsOwner;
    public final Executor uiExecutor;
    public final Executor executor;
    public final ListenerHolder listenerHolder;
    public NativeAdViewHolder boundView;
    public ViewGroup container;

    public ViewTracker(Context context, AdConfig config, AdLoadCallback request, VisibilityChecker visibilityChecker, NativeAdAssets2 assets, NativeJsOwner jsOwner, Executor uiExecutor, Executor executor, ListenerHolder listenerHolder) {
        this.context = context;
        this.config = config;
        this.request = request;
        this.visibilityChecker = visibilityChecker;
        this.assets = assets;
        this.jsOwner = jsOwner;
        this.uiExecutor = uiExecutor;
        this.executor = executor;
        this.listenerHolder = listenerHolder;
    }

    public final synchronized void track(NativeAdViewHolder view) {
        this.boundView = view;
    }

    /**
     * Takes the container for the media view; false when there is none to take.
     */
    public final synchronized boolean track(ViewGroup container) {
        if (container == null) {
            return false;
        }
        this.container = container;
        return true;
    }
}
