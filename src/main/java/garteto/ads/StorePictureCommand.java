/*
 * Web view command named "storePicture" that keeps the request headers and uses the web view's
 * activity as its context.
 */
package garteto.ads;

import android.content.Context;

import java.util.Map;

public final class StorePictureCommand extends AdWebViewCommand {
    public final Map<String, String> headers;
    public final Context context;

    public StorePictureCommand(AdWebView webView, Map<String, String> headers) {
        super(webView, "storePicture");
        this.headers = headers;
        this.context = webView.getActivity();
    }
}
