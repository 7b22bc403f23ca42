/*
 * Reads the "render_in_browser" parameter and sets the browser controller's render state from it.
 */
package garteto.ads;

import android.text.TextUtils;

import java.util.Map;

public final class RenderInBrowserListener implements ParamsListener {
    public final BrowserController browserController;

    public RenderInBrowserListener(BrowserController browserController) {
        this.browserController = browserController;
    }

    @Override
    public final void onParams(Map<String, String> map) {
        String value = map.get("render_in_browser");
        // A missing or empty value leaves the controller untouched.
        if (!TextUtils.isEmpty(value)) {
            try {
                // parseBoolean gives true only for "true" in any letter case, so "TRUE" leads to
                // setRenderState(1, 2) and "yes" or "1" lead to setRenderState(2, 1).
                boolean parseBoolean = Boolean.parseBoolean(value);
                BrowserController browserController = this.browserController;
                if (parseBoolean) {
                    browserController.setRenderState(1, 2);
                } else {
                    browserController.setRenderState(2, 1);
                }
            } catch (Exception e) {
                // Any exception thrown inside the try is rethrown as this exception without its
                // original cause.
                throw new IllegalStateException("Invalid render_in_browser state");
            }
        }
    }
}
