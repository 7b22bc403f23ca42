/*
 * Runnable that reports a failed ad load with code 1 to the callback held by its owner's listener
 * holder; a RemoteException is logged as a warning, not rethrown.
 */
package garteto.ads;

import android.os.RemoteException;

public final class AdFailedNotifier implements Runnable {
    public final AdEventRunner owner;

    public AdFailedNotifier(AdEventRunner adEventRunner) {
        this.owner = adEventRunner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback is read when the task runs, so a null callback makes it do nothing.
        AdListener adListener = this.owner.listenerHolder.callback;
        if (adListener != null) {
            try {
                adListener.onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdLog.warn("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
