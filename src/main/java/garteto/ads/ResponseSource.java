package garteto.ads;

import android.content.Context;

/**
 * Built by ContextServiceProvider2 from the context, the ad loader's listeners, the request and a
 * banner renderer; BannerAdAdapter holds a lazy provider of it. It only keeps the four values.
 */
public final class ResponseSource {
    public final Context context;
    public final AdLoaderCallbacks callbacks;
    public final AdLoadCallback request;
    public final AdRenderer renderer;

    public ResponseSource(Context context, AdLoaderCallbacks callbacks, AdLoadCallback request, AdRenderer renderer) {
        this.context = context;
        this.callbacks = callbacks;
        this.request = request;
        this.renderer = renderer;
    }
}
