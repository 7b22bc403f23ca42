/*
 * Forwards a completion signal to a replaceable ad listener, and setDelegate and onComplete share
 * the delegate field under the instance lock so a swap never overlaps a dispatch.
 */
package garteto.ads;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class AdListenerProxy3 implements Completable2 {
    @GuardedBy("this")
    public AdListener delegate = null;

    public final synchronized void setDelegate(AdListener adListener) {
        this.delegate = adListener;
    }

    @Override
    public final synchronized void onComplete() {
        // With no delegate set, completion is dropped, and a RemoteException from the listener is
        // logged instead of reaching the caller.
        if (this.delegate != null) {
            try {
                this.delegate.onAdClicked();
            } catch (RemoteException e) {
                AdLog.error("Remote Exception at onAdClicked.", e);
            }
        }
    }
}
