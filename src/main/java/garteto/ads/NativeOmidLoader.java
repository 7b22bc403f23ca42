/*
 * Each time the function is applied, it loads a fixed HTML string into a freshly built ad web view
 * tagged "native-omid"; the input is ignored. The returned ResultValue wraps that web view and is
 * also handed, through a ConsentObserver, to the web view's load listener.
 */
package garteto.ads;

import garteto.core.ServiceLocator;

public final class NativeOmidLoader implements AsyncFunction {

    public final AdAssetParser parser;

    public final String html;

    public NativeOmidLoader(AdAssetParser parser, String html) {
        this.parser = parser;
        this.html = html;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        try {
            AdAssetParser parser = this.parser;
            String html = this.html;
            // A null parser ends in a NullPointerException, which the catch below rethrows
            // unchanged.
            if (parser == null) {
                throw null;
            }
            WebViewFactory webViewFactory = ServiceLocator.instance.storage;
            AdWebView webView = WebViewFactory.newWebView(parser.context, ParseState.empty(), "native-omid",
                    false, false, parser.sessionStore, parser.clientConfig, null, parser.assetCache,
                    parser.requestLoader, null, false);
            ResultValue result = new ResultValue<>(webView);
            webView.getAdLoader().setLoadListener(new ConsentObserver(result));
            // Loading starts only after the listener is attached, so a fast load cannot finish
            // before the observer is registered.
            webView.loadData(html, "text/html", "UTF-8");
            return result;
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves apply unchanged through rethrow, so
            // callers see the original throwable rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
