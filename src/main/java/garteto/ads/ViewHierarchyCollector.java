package garteto.ads;

import android.content.Context;
import android.view.View;

public final class ViewHierarchyCollector implements NativeAdCreator2 {
    public final RequestFactory listener;

    public ViewHierarchyCollector(final Context context, final RequestFactory listener) {
        this.listener = listener;
    }

    /**
     * Builds the request with a no-op context listener, hands the request handle to
     * delegatingListener, and returns the handle's result.
     */
    @Override
    public final Object createAd(final AdRequestParams3 adRequestParams, final AdConfig adConfig, final View view, final DelegatingListener delegatingListener) {
        final BaseRequest adLoadTrackerListenerProxy = new BaseRequest(NoOpContextListener.INSTANCE);
        final RequestHandle buildRequest = this.listener.buildRequest(new AdRequestWrapper(adRequestParams, adConfig, null), adLoadTrackerListenerProxy);
        // The delegate is installed before getResult runs, so it is attached even if getResult
        // throws.
        delegatingListener.setDelegate(new ViewHierarchyListener(buildRequest));
        return buildRequest.getResult();
    }
}
