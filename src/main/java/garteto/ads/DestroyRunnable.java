/*
 * Runnable that destroys the given ad and logs any RemoteException instead of propagating it. A
 * null ad ends in a NullPointerException.
 */
package garteto.ads;

import android.os.RemoteException;

public final class DestroyRunnable implements Runnable {
    public final DestroyableAd ad;

    public DestroyRunnable(DestroyableAd ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        DestroyableAd ad = this.ad;
        if (ad == null) {
            throw null;
        }
        try {
            ad.destroy();
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }

    }
}
