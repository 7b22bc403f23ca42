package garteto.ads;

/**
 * What an ad session's pipeline provider gives (AdsComponent builds it through ComponentProvider,
 * last, from most of its providers). Rewarded ads hand it their web view through attach.
 */
public final class Pipeline implements CallbackHandler {
    /**
     * Hooks an ad's web view up to the session. Stand-in: which handlers the SDK registers on the
     * view here is not shown in this tree, so it does nothing.
     */
    public final void attach(final AdWebView webView, final boolean rewarded) {
    }
}
