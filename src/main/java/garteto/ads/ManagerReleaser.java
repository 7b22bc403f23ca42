/*
 * Starts the ad loader of the wrapped AdWebView when the default callback fires, if that web view
 * has a loader.
 */
package garteto.ads;

public final class ManagerReleaser implements DefaultCallback {
    public final AdWebView manager;

    public ManagerReleaser(AdWebView adObject) {
        this.manager = adObject;
    }

    @Override
    public final void onDefault() {
        if (this.manager.getAdLoader() != null) {
            this.manager.getAdLoader().start();
        }
    }
}
