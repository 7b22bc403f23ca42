package garteto.ads;

import android.os.RemoteException;

/**
 * Tells the lightweight ad manager's listener, if one is set, that its load failed (code 1).
 */
public final class LoadFailureRunnable implements Runnable {
    public final LightweightAdapter adapter;

    public LoadFailureRunnable(LightweightAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        AdListener adListener = this.adapter.adListener;
        if (adListener != null) {
            try {
                adListener.onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdLog.warn("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
