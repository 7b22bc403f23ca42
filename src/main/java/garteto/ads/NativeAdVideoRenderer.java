/*
 * Async step that takes an AdWebView and sets a close listener and a load listener on it. It then
 * publishes the JSON parameters under the renderVideo event and returns a result that wraps that
 * view. The load listener is given the same result object that is returned.
 */
package garteto.ads;

import org.json.JSONObject;

public final class NativeAdVideoRenderer implements AsyncFunction {
    public final ImageCache adConfig;
    public final JSONObject jsonParams;

    @Override
    public final ResultValue apply(Object obj) {
        ImageCache nativeAdVideoRenderer = this.adConfig;
        JSONObject jSONObject = this.jsonParams;
        AdWebView adWebView = (AdWebView) obj;
        if (nativeAdVideoRenderer != null) {
            ResultValue nativeAdVideoRenderer2 = new ResultValue<>(adWebView);
            // The state depends on whether the config carries parameters.
            if (nativeAdVideoRenderer.config.params != null) {
                // For example, a config with params gives the first argument 5 and one without
                // gives 4; the other two arguments are 0 in both cases.
                adWebView.setCloseListener(new ParseState(5, 0, 0));
            } else {
                adWebView.setCloseListener(new ParseState(4, 0, 0));
            }
            adWebView.getAdLoader().setLoadListener(new VideoRenderCallback(nativeAdVideoRenderer, adWebView, nativeAdVideoRenderer2));
            // Publishing comes after both listeners are set, so they are already in place when the
            // call goes out.
            adWebView.publishJson("google.afma.nativeAds.renderVideo", jSONObject);
            return nativeAdVideoRenderer2;
        }
        throw null;
    }

    public NativeAdVideoRenderer(ImageCache adConfig, JSONObject jsonParams) {
        this.adConfig = adConfig;
        this.jsonParams = jsonParams;
    }
}
