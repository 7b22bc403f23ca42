package garteto.ads;

/**
 * A native ad's custom template: its template id, the session controller and the ad's assets.
 */
public final class ConfigBundle {
    public final String templateId;
    public final AdSessionController controller;
    public final NativeAdAssets2 assets;

    public ConfigBundle(String templateId, AdSessionController controller, NativeAdAssets2 assets) {
        this.templateId = templateId;
        this.controller = controller;
        this.assets = assets;
    }
}
