/*
 * Action handler that reads a "height" string from the params map and, when it parses to an int
 * that differs from the web view's content height, stores it and requests a layout.
 */
package garteto.ads;

import android.text.TextUtils;

import java.util.Map;

/**
 * A simple {@link ActionHandler} that changes the height of a {@link ResizableWebView} according to
 * a {@code paramMap} that includes its height.
 */
public final class WebViewHeightListener implements ActionHandler {
    public final ResizableWebView webView;

    public WebViewHeightListener(ResizableWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void handle(Object target, Map params) {
        AdWebView adWebView = (AdWebView) target;
        if (params != null) {
            String height = (String) params.get("height");
            if (!TextUtils.isEmpty(height)) {
                try {
                    int parsedHeight = Integer.parseInt(height);
                    // Locking the web view makes the compare and assignment atomic against other
                    // code synchronizing on it; an equal height skips the layout pass.
                    synchronized (webView) {
                        if (webView.contentHeight != parsedHeight) {
                            webView.contentHeight = parsedHeight;
                            webView.requestLayout();
                        }
                        return;
                    }
                } catch (Exception e) {
                    // A non-numeric height such as "12px" makes parseInt throw; it is logged and
                    // the height stays unchanged.
                    AdLog.error("Exception occurred while getting webview content height", e);
                }
            }
        }
    }
}
