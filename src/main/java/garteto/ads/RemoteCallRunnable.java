/*
 * Closes a remote ad session, but only while the owning RewardedAdImpl still has a loaded ad. A
 * RemoteException is logged as a warning and not rethrown.
 */
package garteto.ads;

import android.os.RemoteException;

import garteto.concurrent.AbstractRunnable;

public final class RemoteCallRunnable extends AbstractRunnable {

    public final RewardedAdImpl owner;
    public final RemoteAdSessionStopper remote;

    public RemoteCallRunnable(RewardedAdImpl owner, RemoteAdSessionStopper remote) {
        this.owner = owner;
        this.remote = remote;
    }

    @Override
    public final void doRun() {
        // Checked when the task runs, not when it is created, so an ad cleared in between skips
        // the close.
        if (owner.loadedAd != null) {
            try {
                remote.close();
            } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
            }
        }
    }
}
