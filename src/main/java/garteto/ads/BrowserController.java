package garteto.ads;

/**
 * Where the ad renders: in the app (1) or in the browser (2); the server moves it from one to the
 * other. Rendering in the browser turns off the on-device signals.
 */
public final class BrowserController {
    public int renderState = 1;

    /**
     * Moves the state to next when it is expected.
     */
    public final synchronized void setRenderState(int expected, int next) {
        if (this.renderState == expected) {
            this.renderState = next;
        }
    }

    public final synchronized boolean shouldRenderInBrowser() {
        return this.renderState == 2;
    }

    public final synchronized boolean isMlDisabled() {
        return this.renderState == 2;
    }
}
