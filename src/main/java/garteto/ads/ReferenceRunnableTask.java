package garteto.ads;

import android.os.RemoteException;

import garteto.wrapper.AdSessionHandles;

/**
 * Hands the view's one-shot action, wrapped, to its remote target; a failed call is logged.
 */
public final class ReferenceRunnableTask implements Runnable {
    public final ReferenceRunnableView owner;
    public final OnceRunnable action;

    public ReferenceRunnableTask(ReferenceRunnableView owner, OnceRunnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void run() {
        try {
            this.owner.viewTarget.dispatch(new AdSessionHandles<>(this.action));
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }
}
