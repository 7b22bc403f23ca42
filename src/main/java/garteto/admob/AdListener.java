package garteto.admob;

/**
 * Hears what happens to one ad: its load or its failure with an error code, and what the user
 * does with it. Every method does nothing here, so a listener overrides only the ones it needs.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    /**
     * The code tells why no ad came: 0 internal error, 1 invalid request, 2 network error, 3 no
     * fill.
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
