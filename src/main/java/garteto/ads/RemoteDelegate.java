package garteto.ads;

/**
 * A native ad handed to the app by binder: its id, the session controller and the ad's assets.
 */
public final class RemoteDelegate {
    public final String id;
    public final AdSessionController controller;
    public final NativeAdAssets2 assets;

    public RemoteDelegate(String id, AdSessionController controller, NativeAdAssets2 assets) {
        this.id = id;
        this.controller = controller;
        this.assets = assets;
    }
}
