/*
 * Runnable that serializes the ad request with ParcelWriter and passes it to onProgress on the
 * owner's adapter; a RemoteException is logged with code #007 and swallowed.
 */
package garteto.ads;

import android.os.RemoteException;

import garteto.common.ParcelWriter;
import garteto.request.AdRequest;

public final class RemoteCallTask2 implements Runnable {
    public final AdapterWrapper owner;
    public final AdRequest request;

    public RemoteCallTask2(AdapterWrapper owner, AdRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            // The adapter is read when the task runs, not when it is constructed.
            owner.adapter.onProgress(ParcelWriter.write(request));
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
