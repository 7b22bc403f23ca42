/*
 * Scrolls the host web view's loader to the left and top of each visited event's rectangle,
 * passing false as the third argument.
 */
package garteto.ads;

public final class ScrollOffsetListener implements EventVisitor {
    public final AdWebView host;

    public ScrollOffsetListener(AdWebView adWebView) {
        this.host = adWebView;
    }

    @Override
    public final void visit(Event visitable) {
        AdWebViewClient webviewClient = this.host.getAdLoader();
        webviewClient.scrollTo(visitable.rect.left, visitable.rect.top, false);
    }
}
