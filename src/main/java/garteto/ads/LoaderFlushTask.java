/*
 * Callback that, by default, flushes the web view's ad loader, skipping the flush when no loader
 * is set.
 */
package garteto.ads;

public final class LoaderFlushTask implements DefaultCallback {
    public final AdWebView target;

    @Override
    public final void onDefault() {
        AdWebView adController = this.target;
        if (adController.getAdLoader() != null) {
            adController.getAdLoader().flush();
        }
    }

    public LoaderFlushTask(AdWebView adController) {
        this.target = adController;
    }
}
