package garteto.ads;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * The chrome client of an ad's web view: the page's console messages go to the ads log.
 */
public final class AdWebChromeClient extends WebChromeClient {
    public final AdWebView webView;

    public AdWebChromeClient(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        String message = "JS: " + consoleMessage.message() + " (" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")";
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            AdLog.logError(message);
        } else {
            AdLog.debug(message);
        }
        return super.onConsoleMessage(consoleMessage);
    }
}
