/*
 * Writes two browser-related boolean flags from a controller into a Bundle; when there is no
 * controller, the bundle is left unchanged.
 */
package garteto.ads;

import android.os.Bundle;

public final class RenderBundleWriter implements BundleSetter {

    public final BrowserController settings;

    public RenderBundleWriter(BrowserController settings) {
        this.settings = settings;
    }

    @Override
    public final void fill(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (settings != null) {
            bundle.putBoolean("render_in_browser", settings.shouldRenderInBrowser());
            bundle.putBoolean("disable_ml", settings.isMlDisabled());
        }
    }
}
