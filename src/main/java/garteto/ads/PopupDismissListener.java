package garteto.ads;

/**
 * Dismisses the off-screen popup a reward view was laid out in once the view's page has loaded.
 */
public final class PopupDismissListener implements ConsentListener {
    public final OffscreenPopup popup;
    public final AdWebView webView;

    public PopupDismissListener(final OffscreenPopup popup, final AdWebView webView) {
        this.popup = popup;
        this.webView = webView;
    }

    @Override
    public final void onConsentChanged(final boolean loaded) {
        this.popup.dismiss();
    }
}
