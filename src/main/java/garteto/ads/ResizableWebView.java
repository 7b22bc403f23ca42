package garteto.ads;

import android.content.Context;
import android.webkit.WebView;

/**
 * A web view whose height follows the height its content reports.
 */
public class ResizableWebView extends WebView {
    public int contentHeight;

    public ResizableWebView(Context context) {
        super(context);
    }
}
