package garteto.ads;

public final class ScrollOffsetListener implements EventVisitor {
    public final AdWebView host;

    public ScrollOffsetListener(AdWebView adWebView) {
        this.host = adWebView;
    }

    @Override
    public final void visit(LayoutEvent visitable) {
        AdWebViewClient webviewClient = this.host.getAdLoader();
        webviewClient.scrollTo(visitable.bounds.left, visitable.bounds.top, false);
    }
}
