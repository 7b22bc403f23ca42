package garteto.ads;

/**
 * A request component whose web view is registered with the views the ad tracks.
 */
public abstract class RequestHandleImpl extends RequestHandle {

    /**
     * Tracks the views of an ad.
     */
    public interface ViewRegistry {
        void registerView(AdWebView view, boolean isOverlay);
    }

    public final Provider<ViewRegistry> mainProvider;

    public RequestHandleImpl(Provider<ViewRegistry> mainProvider) {
        this.mainProvider = mainProvider;
    }
}
