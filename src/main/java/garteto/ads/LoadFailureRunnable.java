package garteto.ads;

import android.os.RemoteException;

/**
 * Tells the lightweight ad manager's (or rewarded ad service's) listener, if one is set, that its
 * load failed (code 1).
 */
public final class LoadFailureRunnable implements Runnable {
    public final LightweightAdapter adapter;
    public final LightweightAdService service;

    public LoadFailureRunnable(LightweightAdapter adapter) {
        this.adapter = adapter;
        this.service = null;
    }

    public LoadFailureRunnable(LightweightAdService service) {
        this.adapter = null;
        this.service = service;
    }

    @Override
    public final void run() {
        try {
            if (this.adapter != null) {
                if (this.adapter.adListener != null) {
                    this.adapter.adListener.onAdFailedToLoad(1);
                }
            } else if (this.service.listener != null) {
                this.service.listener.onAdFailedToLoad(1);
            }
        } catch (RemoteException e) {
            AdLog.warn("Could not notify onAdFailedToLoad event.", e);
        }
    }
}
