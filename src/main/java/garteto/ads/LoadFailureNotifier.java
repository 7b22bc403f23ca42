package garteto.ads;

import android.os.RemoteException;

/**
 * Tells a NativeAdLoader's failure listener that a load could not start (error 1, invalid
 * request); NativeAdLoader runs it on its executor when the ad unit ID is null.
 */
public final class LoadFailureNotifier implements Runnable {
    public final NativeAdLoader loader;

    public LoadFailureNotifier(final NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        try {
            this.loader.requestConfig.secondaryListener.onAdFailedToLoad(1);
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
